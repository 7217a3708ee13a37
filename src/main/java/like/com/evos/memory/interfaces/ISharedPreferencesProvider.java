/*
 * Supplies a SharedPreferences instance so that storage code can be handed one.
 */
package like.com.evos.memory.interfaces;

import android.content.SharedPreferences;

public interface ISharedPreferencesProvider {
    SharedPreferences getSharedPreferences();
}
