/*
 * Combiner for a received RPacket and a connection state that keeps only the state, so a stream of
 * packets paired with states becomes a stream of states.
 */
package app.network;

import rx.functions.Func2;

import like.com.evos.network.ConnectionStatesEnum;
import like.com.evos.network.RPacket;

public final class PacketStatePairSelector implements Func2<RPacket, ConnectionStatesEnum, ConnectionStatesEnum> {
    public static final PacketStatePairSelector INSTANCE = new PacketStatePairSelector();

    /**
     * Yields the second argument; the first is never used.
     */
    @Override
    public final ConnectionStatesEnum call(RPacket ping, ConnectionStatesEnum state) {
        return state;
    }
}
