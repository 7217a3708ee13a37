package like.com.evos.storage;

import java.util.List;

/** The sectors list (packet 93): base64 KML with its hash, or proto bytes with the sectors read from them. */
public class SectorsStorage {

    private String data64;
    private String hash;
    private byte[] proto;
    private List<String> sectorsData;

    public SectorsStorage(String data64, String hash) {
        this.data64 = data64;
        this.hash = hash;
    }

    public SectorsStorage(byte[] proto, List<String> sectorsData) {
        this.proto = proto;
        this.sectorsData = sectorsData;
    }

    public String getHash() {
        return hash;
    }

    public List<String> getSectorsData() {
        return sectorsData;
    }
}
