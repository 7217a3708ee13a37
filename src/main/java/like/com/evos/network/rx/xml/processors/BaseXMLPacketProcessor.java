package like.com.evos.network.rx.xml.processors;

import like.com.evos.network.RPacket;

/** A handler of one packet number; XMLPacketProcessors makes a new one for each packet. */
public abstract class BaseXMLPacketProcessor {

    public void process(RPacket packet) {
    }
}
