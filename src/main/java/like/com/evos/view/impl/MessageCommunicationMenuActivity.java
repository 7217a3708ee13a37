/*
 * Rows come from a string array resource in a MenuAdapter; each received preferences emission
 * goes, on the main thread, to MessageCommunicationPermissionsAction built with this activity,
 * until onDestroy unsubscribes.
 */
package like.com.evos.view.impl;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

import app.ui.listeners.MessageCommunicationPermissionsAction;
import like.com.evos.R;
import like.com.evos.network.impl.NetService;
import rx.Subscription;
import rx.schedulers.Schedulers;

/** Call the dispatcher, going home, send a message, dispatcher phones: enabled as the server allows. */
public class MessageCommunicationMenuActivity extends BaseMenuActivity {

    /**
     * Assigned before the subscription starts, so the action finds it already built.
     */
    public MenuAdapter adapter;
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arrays.asList is fixed-size, so adding or removing adapter items would throw.
        adapter = new MenuAdapter(this, android.R.layout.simple_list_item_1,
                Arrays.asList(getResources().getStringArray(R.array.message_communication_menu)));
        // Set directly rather than through showItems, so no item click listener is attached here.
        setListAdapter(adapter);
        subscription = NetService.getDataSubjects().getReceivedPreferencesSubject()
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .subscribe(new MessageCommunicationPermissionsAction(this));
    }

    @Override
    protected void onDestroy() {
        subscription.unsubscribe();
        super.onDestroy();
    }
}
