/*
 * Returns the text of the packet's data child, or null when it is missing.
 */
package like.com.evos.network.rx.xml.parsers;

import com.ximpleware.VTDNav;

public final class SectorMonitoringXMLParser {

    public static String getData(VTDNav vtd) {
        return XMLParser.get(vtd, "data");
    }
}
