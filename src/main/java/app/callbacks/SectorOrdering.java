package app.callbacks;

import java.util.Comparator;

import like.com.evos.filters.Sector;

/**
 * A comparator for sorting sectors. Names are compared with String.compareTo, so the order is
 * case-sensitive and a null name throws.
 */
public final class SectorOrdering implements Comparator<Sector> {
    public static final SectorOrdering INSTANCE = new SectorOrdering();

    // Checked sectors first, then by name.
    @Override
    public final int compare(Sector first, Sector second) {
        return first.isChecked() == second.isChecked() ? first.getName().compareTo(second.getName()) : first.isChecked() ? -1 : 1;
    }
}
