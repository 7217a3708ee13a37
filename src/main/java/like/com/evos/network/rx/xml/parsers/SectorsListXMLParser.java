/*
 * Reads the sectors list packet's hash and data64Str children as raw text, each null when missing.
 */
package like.com.evos.network.rx.xml.parsers;

import com.ximpleware.VTDNav;

public final class SectorsListXMLParser {

    public static String getHash(VTDNav vtd) {
        return XMLParser.get(vtd, "hash");
    }

    public static String getData64Str(VTDNav vtd) {
        return XMLParser.get(vtd, "data64Str");
    }
}
