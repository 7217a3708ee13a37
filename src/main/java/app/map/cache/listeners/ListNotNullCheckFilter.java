/*
 * An Rx predicate that lets a list of offline cache items through when the reference is non-null.
 * An empty list still passes.
 */
package app.map.cache.listeners;

import java.util.List;

import like.com.evos.network.rx.models.RMapOfflineCacheList;

public final class ListNotNullCheckFilter implements rx.functions.Func1<List<RMapOfflineCacheList.Item>, Boolean> {
    public static final ListNotNullCheckFilter INSTANCE = new ListNotNullCheckFilter();

    @Override
    public final Boolean call(List<RMapOfflineCacheList.Item> items) {
        return items != null;
    }
}
