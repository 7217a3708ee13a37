package like.com.evos.google_map.ui;

/** A layer over the map, shown while active. */
public abstract class AbstractLayer {
    public boolean active = true;

    public void setActive(boolean active) {
        this.active = active;
    }
}
