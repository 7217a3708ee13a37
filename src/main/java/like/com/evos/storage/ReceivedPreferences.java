package like.com.evos.storage;

import java.util.Map;

/**
 * Holds settings the server sends. Each sits in a volatile field that its setter replaces whole,
 * so readers on other threads see the newest reference.
 */
public class ReceivedPreferences {

    /**
     * The default of zero permissions makes every menu check in FunctionalPermissionsUtils false,
     * and sets filter version 0.
     */
    private volatile FunctionalPermissions functionalPermissions = new FunctionalPermissions(0, 0);
    /**
     * Starts null, as does the sector sounds map, while the dynamic menu items start as an empty
     * array.
     */
    private volatile String[] dispatcherPhones;
    private volatile Map<String, String> sectorSoundsMap;
    private volatile DynamicMenuItem[] dynamicMenuItems = new DynamicMenuItem[0];

    public FunctionalPermissions getFunctionalPermissions() {
        return functionalPermissions;
    }

    public void setFunctionalPermissions(FunctionalPermissions functionalPermissions) {
        this.functionalPermissions = functionalPermissions;
    }

    public String[] getDispatcherPhones() {
        return dispatcherPhones;
    }

    public void setDispatcherPhones(String[] dispatcherPhones) {
        this.dispatcherPhones = dispatcherPhones;
    }

    public DynamicMenuItem[] getDynamicMenuItems() {
        return dynamicMenuItems;
    }

    public void setDynamicMenuItems(DynamicMenuItem[] dynamicMenuItems) {
        this.dynamicMenuItems = dynamicMenuItems;
    }

    public void setSectorSoundsMap(Map<String, String> sectorSoundsMap) {
        this.sectorSoundsMap = sectorSoundsMap;
    }
}
