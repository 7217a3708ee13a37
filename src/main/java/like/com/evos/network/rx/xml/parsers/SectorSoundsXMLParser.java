/*
 * Reads the sector sounds packet's children as raw text: the speak version, every MP3 file name in
 * document order, and a base64 MP3 file, null when missing.
 */
package like.com.evos.network.rx.xml.parsers;

import com.ximpleware.VTDNav;

public final class SectorSoundsXMLParser {

    public static String getSectorSpeakVersion(VTDNav vtd) {
        return XMLParser.get(vtd, "sectorSpeakVersion");
    }

    public static String[] getAllSectorMP3fileNames(VTDNav vtd) {
        return XMLParser.getAll(vtd, "sectorMP3fileName").toArray(new String[0]);
    }

    public static String getBase64MP3File(VTDNav vtd) {
        return XMLParser.get(vtd, "base64MP3File");
    }
}
