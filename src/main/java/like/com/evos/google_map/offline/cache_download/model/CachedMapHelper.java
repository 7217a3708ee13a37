package like.com.evos.google_map.offline.cache_download.model;

import java.util.List;
import java.util.Objects;

public final class CachedMapHelper {

    /** The city's entry in the list, else a new entry that is not in the list yet. */
    public static CachedMapMetadata getCachedMapByCityIfExist(List<CachedMapMetadata> maps, String city) {
        for (CachedMapMetadata map : maps) {
            if (Objects.equals(map.city, city)) return map;
        }
        return new CachedMapMetadata();
    }

    /** Puts the entry in place of the one with its city (or adds it). */
    public static void updateCachedMap(List<CachedMapMetadata> maps, CachedMapMetadata map) {
        maps.removeIf(m -> Objects.equals(m.city, map.city));
        maps.add(map);
    }

    public static void removeItemsWithType(List<CachedMapMetadata> maps, int type) {
        maps.removeIf(m -> m.mapType == type);
    }
}
