/*
 * Lists every code in ApplicationLocale.LANGUAGES, named in its own language, as a single-choice
 * list, marks the stored position, and keeps the current choice in langPosition. The item and
 * apply-button listeners both receive this activity.
 */
package like.com.evos.view.impl;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ui.listeners.ApplyLanguageClickListener;
import app.ui.listeners.LanguageItemClickListener;
import like.com.evos.R;
import like.com.evos.util.ApplicationLocale;

/** The app's languages, each named in itself, the stored one marked; the marked one is applied with the button. */
public class SetLanguageActivity extends Activity {

    /** Marks a start from FirstActivity, to which applying returns. */
    public static final String EXTRA_FIRST_ACTIVITY = "EXTRA_FIRST_ACTIVITY";

    /**
     * Starts at the stored position, or at 0 when that is negative.
     */
    public int langPosition;
    public MenuAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_language);
        List<String> names = new ArrayList<>();
        for (String language : ApplicationLocale.LANGUAGES) {
            // getDisplayLanguage with the same locale names the language in itself; for example,
            // the code "de" gives "Deutsch".
            Locale locale = new Locale(language);
            names.add(locale.getDisplayLanguage(locale));
        }
        adapter = new MenuAdapter(this, android.R.layout.simple_list_item_single_choice, names);
        ListView languages = findViewById(R.id.lvLanguages);
        languages.setAdapter(adapter);
        int stored = ApplicationLocale.getStoredPosition();
        // The adapter gets the stored value as it is, while only langPosition is clamped, so a
        // stored -1 leaves langPosition at 0, the first language.
        adapter.setSelected(stored);
        langPosition = Math.max(0, stored);
        languages.setOnItemClickListener(new LanguageItemClickListener(this));
        findViewById(R.id.btnApply).setOnClickListener(new ApplyLanguageClickListener(this));
    }
}
