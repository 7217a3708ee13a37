/*
 * Shows the about text in one TextView created in code rather than from a layout.
 */
package like.com.evos.view.impl;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import like.com.evos.R;

public class AboutUsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.about_text);
        setContentView(text);
    }
}
