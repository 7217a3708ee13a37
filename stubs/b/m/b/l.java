// Stand-in for the support library's FragmentActivity (served only as an AAR): an Activity whose
// support fragment manager is the platform's.
package b.m.b;

import android.app.Activity;
import android.app.FragmentManager;

public class l extends Activity {
    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }
}
