/*
 * On each TPacket, whatever its content, overwrites the id field of the TakenEtherOrderID held
 * since construction with Integer.MIN_VALUE; the packet itself is never read.
 */
package app.orders;

import rx.functions.Action1;

import like.com.evos.network.TPacket;
import like.com.evos.storage.TakenEtherOrderID;

public final class TakenEtherOrderIdResetter implements Action1<TPacket> {
    public final TakenEtherOrderID takenEtherOrderId;

    public TakenEtherOrderIdResetter(TakenEtherOrderID takenEtherOrderID) {
        this.takenEtherOrderId = takenEtherOrderID;
    }

    @Override
    public final void call(TPacket packet) {
        this.takenEtherOrderId.id = Integer.MIN_VALUE;
    }
}
