/*
 * An immutable condition: a kind, absolute or relative, and a float value, as TariffFactory builds
 * it from packet fields.
 */
package like.com.evos.taximeter.model.conditions;

public class Condition {

    public enum Type { Absolute, Relative }

    private final Type type;
    private final float value;

    public Condition(Type type, float value) {
        this.type = type;
        this.value = value;
    }

    public Type getType() {
        return type;
    }

    public float getValue() {
        return value;
    }
}
