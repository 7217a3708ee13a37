/*
 * An activity with no behaviour beyond what Activity itself provides.
 */
package like.com.evos.google_map.menu.list_menu;

import android.app.Activity;

public class MapDirectionMenuActivity extends Activity {
}
