package like.com.evos.view.impl;

import android.app.Activity;
import android.os.Bundle;

import like.com.evos.R;

/** The home screen. */
public class MainHomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_home);
    }
}
