/*
 * Keeps only conditions whose type is Condition.Type.Absolute; other types are dropped, and a null
 * condition throws when getType is called.
 */
package app.quanetro.conditions;

import rx.functions.Func1;

import like.com.evos.taximeter.model.conditions.Condition;

public final class AbsoluteConditionFilter implements Func1<Condition, Boolean> {
    public static final AbsoluteConditionFilter INSTANCE = new AbsoluteConditionFilter();

    @Override
    public final Boolean call(Condition condition) {
        return condition.getType() == Condition.Type.Absolute;
    }
}
