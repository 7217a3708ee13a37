/*
 * Appends conditions in arrival order and never clears them. getConditions returns the live list,
 * so a caller's changes show up here.
 */
package like.com.evos.taximeter.model.conditions;

import java.util.ArrayList;
import java.util.List;

public class ConditionManager {

    private final List<Condition> conditions = new ArrayList<>();

    public void addAllConditions(List<Condition> conditions) {
        this.conditions.addAll(conditions);
    }

    public List<Condition> getConditions() {
        return conditions;
    }
}
