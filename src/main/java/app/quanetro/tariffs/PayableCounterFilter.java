/*
 * Keeps tariff counters that are not from a minimum tariff and have a nonzero pay.
 */
package app.quanetro.tariffs;

import rx.functions.Func1;

import like.com.evos.taximeter.model.tariffs.TariffCounter;

public final class PayableCounterFilter implements Func1<TariffCounter, Boolean> {
    public static final PayableCounterFilter INSTANCE = new PayableCounterFilter();

    @Override
    public final Boolean call(TariffCounter tariffCounter) {
        // The && short-circuits, so getPay is not called for minimum tariffs; a pay of 0.0f or
        // -0.0f equals zero and is dropped, while NaN passes.
        return !tariffCounter.getTariff().getIsMinimum() && tariffCounter.getPay() != 0.0f;
    }
}
