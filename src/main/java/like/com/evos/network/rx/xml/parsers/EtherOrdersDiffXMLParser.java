/*
 * Reads the ether orders diff from the packet's children: orders to add, ids to remove, and
 * whether a clear-done counter child is present. NetService applies removals first and additions
 * second to its ether map.
 */
package like.com.evos.network.rx.xml.parsers;

import com.ximpleware.VTDNav;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import like.com.evos.storage.model.Order;
import like.com.evos.storage.model.SaveNewOrderToDBOptionsEnum;
import like.com.evos.util.StringUtils;
import like.com.evos.util.Utils;

/** Packet 22, the ether orders diff: {@code <order>id;route</order>} added, {@code <removed>id</removed>} gone. */
public final class EtherOrdersDiffXMLParser {

    public static boolean isEtherClearDoneCounterPresent(VTDNav vtd) {
        return XMLParser.get(vtd, "etherClearDoneCounter") != null;
    }

    /** An order without a number is left out. */
    public static List<Order> getOrders(VTDNav vtd) {
        List<Order> orders = new ArrayList<>();
        for (String order : XMLParser.getAll(vtd, "order")) {
            // Limit 2 splits only at the first separator. So "17;A;B" gives id 17 and route "A;B",
            // "17" gives a null route, and "x;A" gives -1 and is skipped.
            String[] fields = StringUtils.PATTERN_SEMICOLON.split(order, 2);
            int id = Utils.parseInt(fields[0], -1);
            if (id >= 0) {
                orders.add(new Order(id, fields.length > 1 ? fields[1] : null, Collections.emptyList(), SaveNewOrderToDBOptionsEnum.SAVE_LATER));
            }
        }
        return orders;
    }

    public static List<Integer> getRemovedOrderIds(VTDNav vtd) {
        List<Integer> ids = new ArrayList<>();
        for (String id : XMLParser.getAll(vtd, "removed")) {
            // An unreadable id is kept in the list as -1.
            ids.add(Utils.parseInt(id, -1));
        }
        return ids;
    }
}
