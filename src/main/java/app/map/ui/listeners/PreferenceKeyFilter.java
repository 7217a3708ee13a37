/*
 * An Rx predicate that passes only the map type preference key.
 */
package app.map.ui.listeners;

public final class PreferenceKeyFilter implements rx.functions.Func1<String, Boolean> {
    public static final PreferenceKeyFilter INSTANCE = new PreferenceKeyFilter();

    @Override
    public final Boolean call(String key) {
        // equals is called on the key itself, so a null key would throw.
        return key.equals("TYPE_OF_MAP_SP_KEY");
    }
}
