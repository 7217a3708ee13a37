package like.com.evos.network.rx.xml.parsers;

import com.ximpleware.VTDNav;

public final class EtherOrdersDiffXMLParser {

    public static boolean isEtherClearDoneCounterPresent(VTDNav vtd) {
        return XMLParser.get(vtd, "etherClearDoneCounter") != null;
    }
}
