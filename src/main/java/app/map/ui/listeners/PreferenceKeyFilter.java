package app.map.ui.listeners;

public final class PreferenceKeyFilter implements rx.functions.Func1 {
    public static final PreferenceKeyFilter INSTANCE = new PreferenceKeyFilter();

    @Override
    public final Object call(Object obj) {
        // Only changes to the map type key pass; a null key throws.
        String key = (String) obj;
        return key.equals("TYPE_OF_MAP_SP_KEY");
    }
}
