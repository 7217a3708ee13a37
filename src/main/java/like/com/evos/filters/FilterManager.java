/*
 * Wraps the synchronous filter load in an Observable, so nothing is read until something
 * subscribes.
 */
package like.com.evos.filters;

import like.com.evos.storage.model.Filters;
import rx.Observable;

public class FilterManager {

    public Observable<Filters> getFiltersObservable() {
        return Observable.fromCallable(FilterUtils::loadSync);
    }
}
