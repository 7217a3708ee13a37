/*
 * Edits the extended filter on one screen. On create it loads the stored filters synchronously,
 * lists one row per distinct group, and wires a checkbox and a multiple-choice sectors list
 * straight to storage. Each sector tap reloads the filters, changes the chosen names and saves
 * them. The sectors and the delivery radius come from the network service's data subjects and are
 * drawn on the main thread. Both subscriptions end in onDestroy.
 */
package like.com.evos.ui.activities;

import android.app.ListActivity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import app.callbacks.DeliveryRadiusSelector;
import app.callbacks.FilterItemNotNullPredicate;
import app.callbacks.GroupItemClickListener;
import app.callbacks.SectorItemNotNullPredicate;
import app.callbacks.SectorOrdering;
import app.callbacks.SectorsFilterToggleAction;
import app.callbacks.ServerFilterVersionMapper;
import like.com.evos.R;
import like.com.evos.filters.FilterUtils;
import like.com.evos.filters.Sector;
import like.com.evos.network.impl.NetService;
import like.com.evos.storage.model.ExtendedFilterItem;
import like.com.evos.storage.model.Filters;
import like.com.evos.storage.observables.DataSubjects;
import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/** The extended filter: its groups, the sectors filter with the sectors, and the delivery radius. */
public class EFActivity extends ListActivity {
    /** One stored item for each group. */
    public List<ExtendedFilterItem> items;
    /**
     * Holds the two subject subscriptions so onDestroy can end them together.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ef);
        // A snapshot taken once; the group rows and the checkbox's first state come from it.
        Filters filters = FilterUtils.loadSync();
        Observable<ExtendedFilterItem> stored = Observable.from(filters.getExtendedFilter()).filter(FilterItemNotNullPredicate.INSTANCE);
        // distinct keeps the first item of each group id in stored order, so ids 2, 2, 5 give two
        // rows. Blocking works because the source is an in-memory list.
        items = stored.distinct(ExtendedFilterItem::getGroupId).toList().toBlocking().single();
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                Observable.from(items).map(ExtendedFilterItem::getGroup).toList().toBlocking().single()));
        getListView().setOnItemClickListener(new GroupItemClickListener(this));

        CheckBox sectorsFilter = findViewById(R.id.sectorsFilter);
        // Boolean.TRUE.equals treats a null flag as off.
        sectorsFilter.setChecked(Boolean.TRUE.equals(filters.getSimpleFilter().getSectorsFilter().getIsEnabled()));
        sectorsFilter.setOnCheckedChangeListener((button, checked) -> SectorsFilterToggleAction.INSTANCE.call(checked));
        ListView sectors = findViewById(R.id.sectors);
        sectors.setOnItemClickListener((parent, view, position, id) -> {
            // Reloads on each tap, so the save starts from the latest stored filters and not from
            // the onCreate snapshot.
            Filters now = FilterUtils.loadSync();
            List<String> chosen = now.getSimpleFilter().getSectorsFilter().getSectors();
            String name = ((Sector) parent.getItemAtPosition(position)).getName();
            // isItemChecked already holds the state after the tap: a checked row adds its name and
            // an unchecked row removes it. remove drops only the first matching name.
            if (sectors.isItemChecked(position)) {
                chosen.add(name);
            } else {
                chosen.remove(name);
            }
            FilterUtils.save(now);
        });
        // Posts to the main looper, so the subscribers below can touch views.
        Scheduler ui = Schedulers.from(new Handler(Looper.getMainLooper())::post);
        DataSubjects subjects = NetService.getDataSubjects();
        // Only the sectors list of the proto form holds names.
        subscriptions.add(subjects.getSectorsStorageObserver().filter(storage -> storage.getSectorsData() != null)
                .flatMap(storage -> sorted(storage.getSectorsData())).observeOn(ui).subscribe(list -> {
                    // A new adapter on each emission resets the checks, so each row's check is
                    // restored from its sector's chosen flag.
                    sectors.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, list));
                    for (int i = 0; i < list.size(); i++) {
                        sectors.setItemChecked(i, list.get(i).isChecked());
                    }
                }));

        TextView deliveryRadius = findViewById(R.id.deliveryRadius);
        // combineLatest waits until both subjects have emitted, then recomputes the radius
        // whenever either one changes.
        subscriptions.add(Observable.combineLatest(subjects.getReceivedPreferencesSubject().map(ServerFilterVersionMapper.INSTANCE),
                subjects.getExtendedFilterPreferencesSubject(), DeliveryRadiusSelector.INSTANCE).observeOn(ui).subscribe(radius -> {
                    // Integer.MIN_VALUE: the server's filter version has no delivery radius.
                    deliveryRadius.setVisibility(radius.equals(Integer.MIN_VALUE) ? View.GONE : View.VISIBLE);
                    deliveryRadius.setText(getString(R.string.delivery_radius, radius));
                }));
    }

    /** The sectors, those the sectors filter holds first, then by name. */
    private static Observable<List<Sector>> sorted(List<String> data) {
        // Runs inside flatMap, so storage is read on whatever thread the sectors subject emits on,
        // before observeOn moves the work to the UI.
        List<String> chosen = FilterUtils.loadSync().getSimpleFilter().getSectorsFilter().getSectors();
        Observable<String> names = Observable.from(data).filter(SectorItemNotNullPredicate.INSTANCE);
        // toSortedList emits a single list, and only after every name has arrived.
        return names.map(name -> new Sector(name, chosen.contains(name))).toSortedList(SectorOrdering.INSTANCE::compare);
    }

    @Override
    protected void onDestroy() {
        // Stops the sectors and radius updates before the views go away.
        subscriptions.unsubscribe();
        super.onDestroy();
    }
}
