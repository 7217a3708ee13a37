package like.com.evos.network.rx.xml.processors;

import like.com.evos.network.RPacket;
import like.com.evos.network.impl.NetService;

public class ChangeCryptoKeyPacketProcessor extends BaseXMLPacketProcessor {

    @Override
    public void process(RPacket packet) {
        super.process(packet);
        // The next login response carries the new login variant.
        NetService.getTransientStorage().getCryptoBlockStorage().setLoginVariantClasses(get(packet, "loginVariant"));
    }
}
