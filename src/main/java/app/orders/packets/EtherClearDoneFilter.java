/*
 * Accepts received packets numbered 22 that also carry an ether clear-done counter.
 */
package app.orders.packets;

import rx.functions.Func1;

import like.com.evos.network.RPacket;
import like.com.evos.network.rx.xml.parsers.EtherOrdersDiffXMLParser;

public final class EtherClearDoneFilter implements Func1<RPacket, Boolean> {
    public static final EtherClearDoneFilter INSTANCE = new EtherClearDoneFilter();

    @Override
    public final Boolean call(RPacket packet) {
        // The && short-circuits, so the parser inspects the VTDNav only for packet 22; other
        // packets fail at the number check.
        return packet.getPacketNumber() == 22 && EtherOrdersDiffXMLParser.isEtherClearDoneCounterPresent(packet.getVTDNav());
    }
}
