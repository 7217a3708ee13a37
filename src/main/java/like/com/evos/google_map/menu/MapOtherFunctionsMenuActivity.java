/*
 * A screen that adds nothing to the platform Activity class.
 */
package like.com.evos.google_map.menu;

import android.app.Activity;

public class MapOtherFunctionsMenuActivity extends Activity {
}
