/*
 * The theme, network settings and language buttons open their screens or listeners, and the
 * language screen is told it came from here. The settings check sits in onResume, so it runs again
 * on return from the network settings screen, and it starts the home screen before this one is
 * finished.
 */
package like.com.evos.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import app.ui.listeners.FinishFirstActivityAction;
import app.ui.listeners.OpenNetSettingsClickListener;
import app.ui.listeners.ThemeToggleClickListener;

import like.com.evos.R;
import like.com.evos.storage.NetworkSettingsPersistentStorage;
import like.com.evos.storage.Settings;

import rx.Observable;
import rx.schedulers.Schedulers;

/** The first-run screen: once network settings are stored it opens the home screen and closes. */
public class FirstActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        findViewById(R.id.btnTheme).setOnClickListener(new ThemeToggleClickListener(this));
        findViewById(R.id.btnNetSettings).setOnClickListener(new OpenNetSettingsClickListener(this));
        findViewById(R.id.btnLanguage).setOnClickListener(v -> startActivity(
                new Intent(this, SetLanguageActivity.class).putExtra(SetLanguageActivity.EXTRA_FIRST_ACTIVITY, true)));
        applyStyle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new storage object is read on each resume; null means nothing is stored, so the screen
        // stays.
        if (new NetworkSettingsPersistentStorage().load() != null) {
            startActivity(new Intent(this, MainHomeActivity.class));
            // FinishFirstActivityAction receives the timer's tick on the main thread 500 ms after
            // the home screen was started.
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                    .subscribe(new FinishFirstActivityAction(this));
        }
    }

    /** Applies the stored dark or light theme to the screen. */
    public void applyStyle() {
        boolean dark = Settings.isThemeDark();
        // Dark gives a near-black rgb(33,33,33) background with a white title; light gives
        // rgb(250,250,250) with a black title.
        findViewById(R.id.first_root).setBackgroundColor(dark ? Color.rgb(33, 33, 33) : Color.rgb(250, 250, 250));
        ((TextView) findViewById(R.id.tvTitle)).setTextColor(dark ? Color.WHITE : Color.BLACK);
    }
}
