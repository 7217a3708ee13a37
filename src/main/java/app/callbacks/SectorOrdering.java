package app.callbacks;

import java.util.Comparator;

import like.com.evos.filters.Sector;

public final class SectorOrdering implements Comparator<Sector> {
    public static final SectorOrdering INSTANCE = new SectorOrdering();

    // Checked sectors first, then by name.
    @Override
    public final int compare(Sector sector, Sector sector2) {
        Sector sector3 = sector;
        Sector sector4 = sector2;
        // Names compare case-sensitively through String.compareTo, and a null name throws
        // NullPointerException.
        return sector3.isChecked() == sector4.isChecked() ? sector3.getName().compareTo(sector4.getName()) : sector3.isChecked() ? -1 : 1;
    }
}
