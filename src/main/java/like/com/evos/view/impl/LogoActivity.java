package like.com.evos.view.impl;

import android.app.Activity;
import android.os.Bundle;

import like.com.evos.R;

/** The splash screen; SplashThread opens the next screen. */
public class LogoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logo);
        new SplashThread(this).start();
    }
}
