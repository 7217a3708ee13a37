package app.quanetro.tariffs;

import rx.functions.Func1;

import like.com.evos.taximeter.model.tariffs.TariffCounter;

public final class PayableCounterFilter implements Func1 {
    public static final PayableCounterFilter INSTANCE = new PayableCounterFilter();

    /**
     * Keeps non-minimum tariffs with nonzero pay; the float test is exact, so 0.0001f passes.
     */
    @Override
    public final Object call(Object obj) {
        TariffCounter tariffCounter = (TariffCounter) obj;
        return Boolean.valueOf(!tariffCounter.getTariff().getIsMinimum() && tariffCounter.getPay() != 0.0f);
    }
}
