/*
 * Loads the stored filters synchronously, sets the sectors filter's enabled flag to the emitted
 * value, and saves them back. Each emission overwrites whatever flag was stored.
 */
package app.callbacks;

import rx.functions.Action1;

import like.com.evos.filters.FilterUtils;
import like.com.evos.storage.model.Filters;

public final class SectorsFilterToggleAction implements Action1<Boolean> {
    public static final SectorsFilterToggleAction INSTANCE = new SectorsFilterToggleAction();

    @Override
    public final void call(Boolean enabled) {
        Filters loadSync = FilterUtils.loadSync();
        loadSync.getSimpleFilter().getSectorsFilter().setIsEnabled(enabled);
        FilterUtils.save(loadSync);
    }
}
