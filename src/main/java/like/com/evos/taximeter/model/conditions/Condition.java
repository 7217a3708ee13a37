package like.com.evos.taximeter.model.conditions;

/** A condition of the order's price: an absolute sum or a relative (percent) one. */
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
}
