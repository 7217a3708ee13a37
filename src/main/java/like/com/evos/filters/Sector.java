package like.com.evos.filters;

/** A sector of the sectors list, checked when the sectors filter holds it. */
public class Sector {

    private final String name;
    private final boolean checked;

    public Sector(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
