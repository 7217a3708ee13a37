/*
 * Both getters create their part when it is missing, so a Filters read from JSON without
 * simpleFilter or extendedFilter still returns non-null objects. The created part is kept, so a
 * later serialisation includes it.
 */
package like.com.evos.storage.model;

import java.util.ArrayList;
import java.util.List;

/** The driver's order filters, stored as Gson JSON and sent with the login response. */
public class Filters {

    private SimpleFilter simpleFilter;
    private List<ExtendedFilterItem> extendedFilter;

    public SimpleFilter getSimpleFilter() {
        if (simpleFilter == null) {
            simpleFilter = new SimpleFilter();
        }
        return simpleFilter;
    }

    public List<ExtendedFilterItem> getExtendedFilter() {
        if (extendedFilter == null) {
            extendedFilter = new ArrayList<>();
        }
        return extendedFilter;
    }

    public static class SimpleFilter {
        /**
         * Created with the object, so a new SimpleFilter always has a sectors filter.
         */
        private final SectorsFilter sectorsFilter = new SectorsFilter();

        public SectorsFilter getSectorsFilter() {
            return sectorsFilter;
        }
    }

    /** On or off, and the names of the sectors chosen. */
    public static class SectorsFilter {
        /**
         * Boolean, not boolean, so null stays apart from false while the choice has never been
         * set.
         */
        private Boolean isEnabled;
        private final List<String> sectors = new ArrayList<>();

        public Boolean getIsEnabled() {
            return isEnabled;
        }

        public void setIsEnabled(Boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

        /**
         * The live list is returned; callers add or remove sector names on it directly.
         */
        public List<String> getSectors() {
            return sectors;
        }
    }
}
