package like.com.evos.network.rx.xml.processors;

import java.util.List;

import like.com.evos.network.RPacket;
import like.com.evos.network.rx.xml.parsers.XMLParser;

/** A handler of one packet number; XMLPacketProcessors makes a new one for each packet. */
public abstract class BaseXMLPacketProcessor {

    public void process(RPacket packet) {
    }

    static String get(RPacket packet, String name) {
        return XMLParser.get(packet.getVTDNav(), name);
    }

    static List<String> getAll(RPacket packet, String name) {
        return XMLParser.getAll(packet.getVTDNav(), name);
    }
}
