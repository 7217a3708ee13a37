/*
 * Overwrites the stored filters with an empty Filters, then publishes TRUE on the reset subject.
 * The save is called before the signal is published.
 */
package like.com.evos.network.rx.xml.processors;

import like.com.evos.filters.FilterUtils;
import like.com.evos.storage.model.Filters;
import like.com.evos.network.RPacket;
import like.com.evos.network.impl.NetService;

public class ExtendedFilterResetPacketProcessor extends BaseXMLPacketProcessor {

    @Override
    public void process(RPacket packet) {
        super.process(packet);
        FilterUtils.save(new Filters());
        NetService.getDataSubjects().getExtendedFilterResetSubject().onNext(Boolean.TRUE);
    }
}
