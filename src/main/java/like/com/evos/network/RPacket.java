/*
 * Parses one received packet's XML bytes once. It keeps the VTD navigator so handlers can read
 * child elements later, the packet number from the root's number attribute and, when a proto child
 * exists, that child's base64-decoded bytes.
 */
package like.com.evos.network;

import com.ximpleware.VTDGen;
import com.ximpleware.VTDNav;

import like.com.evos.model.impl.common.Base64;
import like.com.evos.network.rx.xml.parsers.XMLParser;

/** A received packet: {@code <packet number="N">...</packet>}, with an optional base64 {@code <proto>} child. */
public class RPacket {

    private final int packetNumber;
    private final VTDNav vtdNav;
    private final byte[] protoBytes;

    public RPacket(byte[] xml) throws Exception {
        VTDGen gen = new VTDGen();
        gen.setDoc(xml);
        gen.parse(false);
        vtdNav = gen.getNav();
        // Non-numeric text in the number attribute makes Integer.parseInt throw, so no packet is
        // built.
        packetNumber = Integer.parseInt(vtdNav.toString(vtdNav.getAttrVal("number")));
        String proto = XMLParser.get(vtdNav, "proto");
        // protoBytes stays null when there is no proto child, so callers of getProtoBytes must
        // check for null.
        protoBytes = proto == null ? null : Base64.decode(proto.getBytes("US-ASCII"));
    }

    public int getPacketNumber() {
        return packetNumber;
    }

    public VTDNav getVTDNav() {
        return vtdNav;
    }

    public byte[] getProtoBytes() {
        return protoBytes;
    }
}
