package like.com.evos.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import like.com.evos.R;
import like.com.evos.network.impl.NetService;

/** The home screen. */
public class MainHomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_home);
        // Network settings are stored once this screen opens: the service connects with them.
        startForegroundService(new Intent(this, NetService.class));
    }
}
