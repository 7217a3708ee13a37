package app.quanetro.conditions;

import rx.functions.Func1;

import like.com.evos.taximeter.model.conditions.Condition;

public final class AbsoluteConditionFilter implements Func1 {
    public static final AbsoluteConditionFilter INSTANCE = new AbsoluteConditionFilter();

    /**
     * Passes only conditions of type Absolute; a null condition throws on getType.
     */
    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(((Condition) obj).getType() == Condition.Type.Absolute);
    }
}
