/*
 * Reads the sector speech version from the packet and stores it in Settings, where
 * SectorSoundsMP3PacketProcessor later compares it with its own packet's version.
 */
package like.com.evos.network.rx.xml.processors;

import like.com.evos.network.RPacket;
import like.com.evos.network.rx.xml.parsers.SectorSoundsXMLParser;
import like.com.evos.storage.Settings;

public class SectorSoundsPacketProcessor extends BaseXMLPacketProcessor {
	
    @Override
	public void process(RPacket packet) {
		super.process(packet);

		String sectorSpeakVersion = SectorSoundsXMLParser.getSectorSpeakVersion(packet.getVTDNav());
        Settings.setSpeakSectorVersion(sectorSpeakVersion);
	}

}
