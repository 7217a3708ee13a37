/*
 * Opens the private preferences file "memory" once, at construction, and returns that same
 * instance on every call, so all its users share one store.
 */
package like.com.evos.memory.impl;

import android.content.Context;
import android.content.SharedPreferences;

import like.com.evos.memory.interfaces.ISharedPreferencesProvider;

public class SharedPreferencesProvider implements ISharedPreferencesProvider {

    private final SharedPreferences sharedPreferences;

    public SharedPreferencesProvider(Context context) {
        sharedPreferences = context.getSharedPreferences("memory", Context.MODE_PRIVATE);
    }

    @Override
    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }
}
