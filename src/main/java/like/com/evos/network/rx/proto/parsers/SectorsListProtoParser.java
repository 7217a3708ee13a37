package like.com.evos.network.rx.proto.parsers;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import like.com.evos.network.RPacket;

/** Reads the proto form of the sectors list: a message whose field 1 repeats each sector's name. */
public class SectorsListProtoParser {

    private final List<String> sectorsData = new ArrayList<>();

    public void parseFrom(RPacket packet) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(packet.getProtoBytes());
        for (int tag; (tag = in.readTag()) != 0; ) {
            if (tag == 10) {
                sectorsData.add(in.readStringRequireUtf8());
            } else {
                in.skipField(tag);
            }
        }
    }

    public List<String> getSectorsData() {
        return sectorsData;
    }
}
