/*
 * Builds a SectorsStorage from either protobuf bytes or Base64 XML data with a hash and publishes
 * it to the sectors subscribers. Proto bytes are used whenever present.
 */
package like.com.evos.network.rx.xml.processors;

import android.text.TextUtils;

import java.io.IOException;

import like.com.evos.network.RPacket;
import like.com.evos.network.impl.NetService;
import like.com.evos.network.rx.proto.parsers.SectorsListProtoParser;
import like.com.evos.network.rx.xml.parsers.SectorsListXMLParser;
import like.com.evos.storage.SectorsStorage;

public class SectorsListProcessor extends BaseXMLPacketProcessor {

    @Override
    public void process(RPacket packet) {
        super.process(packet);

        String hash = SectorsListXMLParser.getHash(packet.getVTDNav());
        String sectorsDataKML64 = SectorsListXMLParser.getData64Str(packet.getVTDNav());

        // Stops only when there are no proto bytes and the XML hash or data is missing or empty.
        if ((TextUtils.isEmpty(hash) || TextUtils.isEmpty(sectorsDataKML64)) && packet.getProtoBytes() == null) {
            return;
        }

        try {
            SectorsStorage sectorsStorage;

            // Proto bytes win even when the XML fields are also filled.
            if (packet.getProtoBytes() != null) {
                SectorsListProtoParser parser = new SectorsListProtoParser();
                parser.parseFrom(packet);

                sectorsStorage = new SectorsStorage(packet.getProtoBytes(), parser.getSectorsData());
            } else {
                sectorsStorage = new SectorsStorage(sectorsDataKML64, hash);
            }

            NetService.getDataSubjects().getSectorsStorageObserver().onNext(sectorsStorage);
        } catch (IOException caught) {
            caught.printStackTrace();
        }
    }

}
