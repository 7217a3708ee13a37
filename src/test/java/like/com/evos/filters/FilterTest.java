/*
 * Robolectric tests of the extended and simple filter screens. Each test starts from the same
 * saved filter set written by store(). It then drives one EF activity through list clicks and
 * reads the saved Filters back with FilterUtils.loadSync() to check what the screen wrote. The
 * saved extendedFilter list begins with a null entry, so every index in the assertions counts that
 * null. Two tests first push values into the DataSubjects and idle the main looper, so the
 * screen's subscribers have run before anything is checked.
 */
package like.com.evos.filters;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import dispatch.DispatchServer;
import like.com.evos.R;
import like.com.evos.memory.ExtendedFilterPreferences;
import like.com.evos.network.NetworkSettings;
import like.com.evos.network.impl.NetService;
import like.com.evos.storage.FunctionalPermissions;
import like.com.evos.storage.NetworkSettingsPersistentStorage;
import like.com.evos.storage.ReceivedPreferences;
import like.com.evos.storage.SectorsStorage;
import like.com.evos.storage.model.ExtendedFilterItem;
import like.com.evos.storage.model.Filters;
import like.com.evos.storage.observables.DataSubjects;
import like.com.evos.ui.activities.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Stored filters hold a null item: skipped. */
@RunWith(RobolectricTestRunner.class)
public class FilterTest {
    /**
     * Taken from NetService's static accessor; tests push sectors, filter preferences and received
     * preferences into it before or after building a screen so the screen displays them.
     */
    private final DataSubjects subjects = NetService.getDataSubjects();

    @Before
    public void store() {
        // Seeds storage before every test: index 0 is null, 1 is the order-type item of group 7,
        // and 2 and 3 are a tariff item and a plain item of group 8. Only item 2 starts enabled;
        // Gson's lenient parsing accepts the single quotes.
        FilterUtils.save(new Gson().fromJson("{'simpleFilter':{'sectorsFilter':{'sectors':['Park']}},'extendedFilter':[null,"
                + "{'id':1,'groupId':7,'group':'Type','name':'Order type','orderType':{'orderType':'COLD_ORDERS'}},"
                + "{'id':2,'groupId':8,'group':'Pay','name':'Tariffs','enabled':true,'tariffs':{'City':true,'Night':false}},"
                + "{'id':3,'groupId':8,'group':'Pay','name':'Cash'}]}", Filters.class));
    }

    /**
     * Calls loadSync() on each use instead of keeping a copy, so an assertion made after a click
     * sees what the screen last saved.
     */
    private List<ExtendedFilterItem> stored() {
        return FilterUtils.loadSync().getExtendedFilter();
    }

    @Test
    public void groupOpensItsItemsWhichAreToggled() {
        EFActivity screen = Robolectric.buildActivity(EFActivity.class).setup().get();
        // Two rows: the null entry is skipped and the three items fall into groups 7 and 8.
        assertEquals(2, screen.getListView().getCount());
        // Position 1 is group 8, whose two items then fill the toggle screen.
        screen.getListView().performItemClick(null, 1, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(EFToggleActivity.class.getName(), next.getComponent().getClassName());
        // The captured intent is handed on so the toggle screen opens the same group.
        ListView items = Robolectric.buildActivity(EFToggleActivity.class, next).setup().get().getListView();
        assertEquals(2, items.getCount());
        // Each click flips one item: item 2 goes from enabled to disabled and item 3 from disabled
        // to enabled.
        items.performItemClick(null, 0, 0);
        items.performItemClick(null, 1, 0);
        assertFalse(stored().get(2).isEnabled());
        assertTrue(stored().get(3).isEnabled());
        // The null entry keeps its place, so the later items keep their indexes.
        assertNull(stored().get(0));
    }

    @Test
    public void orderTypeIsSavedAndSentWithTheNextLoginResponse() throws Exception {
        ListView types = Robolectric.buildActivity(EFOrderTypeActivity.class).setup().get().getListView();
        // Row 0 starts checked because the stored type is COLD_ORDERS; clicking row 1 saves
        // HOT_ORDERS on item 1.
        assertTrue(types.isItemChecked(0));
        types.performItemClick(null, 1, 0);
        assertEquals(ExtendedFilterItem.OrderType.OrderTypeEnum.HOT_ORDERS, stored().get(1).getOrderType().getOrderType());
        // Port 0 lets the server take a free port, which is read back with getPort() for the
        // settings.
        DispatchServer server = new DispatchServer(0);
        new NetworkSettingsPersistentStorage().save(new NetworkSettings("", "127.0.0.1", "", server.getPort(), "driver", 1));
        NetService.getTransientStorage().setIndex(0);
        ServiceController<NetService> service = Robolectric.buildService(NetService.class).create();
        // Waits up to 5 seconds for the first packet the server gets; the login response is packet
        // 2 and must carry the order type just saved.
        String login = server.received.poll(5, TimeUnit.SECONDS);
        service.destroy();
        server.close();
        assertTrue(login, login.startsWith("<packet number=\"2\">") && login.contains("HOT_ORDERS"));
    }

    @Test
    public void tariffChoiceIsSavedInPlace() {
        ListView tariffs = Robolectric.buildActivity(EFTariffActivity.class).setup().get().getListView();
        // Row 0 (City) starts checked from the stored true; clicking row 1 sets Night to true.
        assertTrue(tariffs.isItemChecked(0));
        tariffs.performItemClick(null, 1, 0);
        // The size stays 4, null included, so the tariff item was updated where it was and not
        // appended.
        assertEquals(4, stored().size());
        assertEquals("{City=true, Night=true}", stored().get(2).getTariffs().toString());
    }

    @Test
    public void sectorsAreListedChosenFirstThenByNameAndTheFilterTurnsOn() {
        // Sectors arrive as North, Park, East; only Park is in the saved sectors filter.
        subjects.getSectorsStorageObserver().onNext(new SectorsStorage(new byte[0], Arrays.asList("North", "Park", "East")));
        ActivityController<EFActivity> screen = Robolectric.buildActivity(EFActivity.class).setup();
        // Lets the screen's main-thread subscribers fill the list before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView sectors = screen.get().findViewById(R.id.sectors);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < sectors.getCount(); i++) {
            // A "+" marks a checked row, so the expected order is the saved sector first, then the
            // others by name: East before North.
            names.add(sectors.getItemAtPosition(i) + (sectors.isItemChecked(i) ? "+" : ""));
        }
        assertEquals(Arrays.asList("Park+", "East", "North"), names);
        // Position 1 is East; the sectorsFilter click turns the filter on, and the result is read
        // only after the screen is destroyed.
        sectors.performItemClick(null, 1, 0);
        screen.get().findViewById(R.id.sectorsFilter).performClick();
        screen.destroy();
        Filters.SectorsFilter filter = FilterUtils.loadSync().getSimpleFilter().getSectorsFilter();
        assertEquals(Arrays.asList("Park", "East"), filter.getSectors());
        assertTrue(filter.getIsEnabled());
    }

    @Test
    public void deliveryRadiusIsShownFromTheFeaturesVersion() {
        // The radius value 1500 later appears in the label text.
        subjects.getExtendedFilterPreferencesSubject().onNext(new ExtendedFilterPreferences(1500));
        ActivityController<EFActivity> screen = Robolectric.buildActivity(EFActivity.class).setup();
        TextView radius = screen.get().findViewById(R.id.deliveryRadius);
        // Features version 1 hides the radius label and version 2 shows it; each round idles the
        // looper so the new preferences are applied first.
        for (int version = 1; version <= 2; version++) {
            ReceivedPreferences preferences = new ReceivedPreferences();
            preferences.setFunctionalPermissions(new FunctionalPermissions(0, version));
            subjects.getReceivedPreferencesSubject().onNext(preferences);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(version == 1 ? View.GONE : View.VISIBLE, radius.getVisibility());
        }
        assertEquals("Delivery radius: 1500", radius.getText().toString());
        screen.destroy();
    }
}
