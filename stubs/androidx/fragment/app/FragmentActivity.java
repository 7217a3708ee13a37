// Stand-in for the support library's FragmentActivity (served only as an AAR): an Activity whose
// support fragment manager is the platform's.
package androidx.fragment.app;

import android.app.Activity;
import android.app.FragmentManager;

public class FragmentActivity extends Activity {
    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }
}
