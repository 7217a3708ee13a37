/*
 * Maps the offline maps list XML onto objects with Simple XML. strict = false skips unknown
 * elements and attributes, and each map entry becomes an Item. The list is not required, so items
 * stays null when no entry is present.
 */
package like.com.evos.network.rx.models;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.List;

/** The offline maps list: {@code <maps><map city="..." url="..." type="1"/>...</maps>}. */
@Root(name = "maps", strict = false)
public class RMapOfflineCacheList {
    @ElementList(inline = true, entry = "map", required = false)
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    public static class Item {
        @Attribute
        private String city;
        @Attribute
        private String url;
        @Attribute
        private int type;

        public String getCity() {
            return city;
        }

        public String getUrl() {
            return url;
        }

        public int getType() {
            return type;
        }
    }
}
