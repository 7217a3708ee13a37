/*
 * Sends each login response model by wrapping it in a TPacket with the login variant classes from
 * crypto block storage, then handing the packet to SocketWriter.addRequest.
 */
package app.network.login;

import rx.functions.Action1;

import like.com.evos.network.TPacket;
import like.com.evos.network.impl.NetService;
import like.com.evos.network.impl.SocketWriter;
import like.com.evos.network.tx.models.TLoginResponseModel;

public final class LoginResponseSender implements Action1<TLoginResponseModel> {
    public static final LoginResponseSender INSTANCE = new LoginResponseSender();

    @Override
    public final void call(TLoginResponseModel model) {
        SocketWriter.addRequest(new TPacket(model, NetService.getTransientStorage().getCryptoBlockStorage().getLoginVariantClasses()));
    }
}
