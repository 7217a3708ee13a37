package app.orders.packets;

import rx.functions.Func1;

import like.com.evos.network.RPacket;
import like.com.evos.network.rx.xml.parsers.EtherOrdersDiffXMLParser;

public final class EtherClearDoneFilter implements Func1 {
    public static final EtherClearDoneFilter INSTANCE = new EtherClearDoneFilter();

    @Override
    public final Object call(Object obj) {
        RPacket rPacket = (RPacket) obj;
        // The number test runs first, so because of && only packet 22 reaches the counter check.
        boolean z = rPacket.getPacketNumber() == 22 && EtherOrdersDiffXMLParser.isEtherClearDoneCounterPresent(rPacket.getVTDNav());
        return Boolean.valueOf(z);
    }
}
