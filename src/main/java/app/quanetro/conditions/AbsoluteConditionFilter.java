package app.quanetro.conditions;

import k.v.e_2;

import like.com.evos.taximeter.model.conditions.Condition;

public final class AbsoluteConditionFilter implements e_2 {
    public static final AbsoluteConditionFilter INSTANCE = new AbsoluteConditionFilter();

    /**
     * Passes only conditions of type Absolute; a null condition throws on getType.
     */
    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(((Condition) obj).getType() == Condition.Type.Absolute);
    }
}
