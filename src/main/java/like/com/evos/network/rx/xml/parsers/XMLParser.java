/*
 * Reads child text from a packet's VTD navigator; only direct children of the root are matched, in
 * document order.
 */
package like.com.evos.network.rx.xml.parsers;

import com.ximpleware.NavException;
import com.ximpleware.VTDNav;

import java.util.ArrayList;
import java.util.List;

public final class XMLParser {

    /** The text of the first child with this name, or null. */
    public static String get(VTDNav vtd, String name) {
        List<String> all = getAll(vtd, name);
        return all.isEmpty() ? null : all.get(0);
    }

    /** The text of each child with this name. */
    public static List<String> getAll(VTDNav vtd, String name) {
        List<String> values = new ArrayList<>();
        try {
            // All readers of a packet share the navigator's cursor, so the search starts from the
            // root and puts the cursor back there afterwards.
            vtd.toElement(VTDNav.ROOT);
            for (boolean found = vtd.toElement(VTDNav.FIRST_CHILD, name); found; found = vtd.toElement(VTDNav.NEXT_SIBLING, name)) {
                int text = vtd.getText();
                // An element without text gives "" here, so get returns "" for it but null when it
                // is absent.
                values.add(text < 0 ? "" : vtd.toString(text));
            }
            vtd.toElement(VTDNav.ROOT);
        } catch (NavException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }
}
