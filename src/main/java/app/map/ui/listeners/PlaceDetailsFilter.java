/*
 * An Rx predicate that drops null place-details responses. A non-null response passes even if its
 * nested result is null.
 */
package app.map.ui.listeners;

import like.com.evos.google_map.google_apis.http.model.details.PlaceDetails;

public final class PlaceDetailsFilter implements rx.functions.Func1<PlaceDetails, Boolean> {
    public static final PlaceDetailsFilter INSTANCE = new PlaceDetailsFilter();

    @Override
    public final Boolean call(PlaceDetails details) {
        return details != null;
    }
}
