package like.com.evos.storage.model;

/** When a new order is stored: at once, or later (when the driver takes it). */
public enum SaveNewOrderToDBOptionsEnum {
    SAVE_IMMEDIATELY, SAVE_LATER
}
