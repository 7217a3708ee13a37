/*
 * An Rx predicate that drops null offline cache list responses and lets every non-null one
 * through.
 */
package app.map.cache.listeners;

import like.com.evos.network.rx.models.RMapOfflineCacheList;

public final class ListNotNullFilter implements rx.functions.Func1<RMapOfflineCacheList, Boolean> {
    public static final ListNotNullFilter INSTANCE = new ListNotNullFilter();

    @Override
    public final Boolean call(RMapOfflineCacheList list) {
        return list != null;
    }
}
