/*
 * Handles the sector sound list. If the stored version matches and no download is running, it only
 * reloads the saved map. Otherwise it stores the new version, maps each sector name to its local
 * mp3 path and queues one download request per remaining file. Request 47 is queued in both cases.
 */
package like.com.evos.network.rx.xml.processors;

import java.io.File;
import java.util.HashMap;

import like.com.evos.google_map.memory.FileManager;
import like.com.evos.network.RPacket;
import like.com.evos.network.TPacket;
import like.com.evos.network.impl.NetService;
import like.com.evos.network.impl.SocketWriter;
import like.com.evos.network.rx.xml.parsers.SectorSoundsXMLParser;
import like.com.evos.network.tx.models.TConcreteSectorMP3RequestModel;
import like.com.evos.network.tx.models.TEmptyModel;
import like.com.evos.storage.SectorSoundsUtils;
import like.com.evos.storage.Settings;
import like.com.evos.view.MTCAApplication;

public class SectorSoundsMP3PacketProcessor extends BaseXMLPacketProcessor {

    @Override
	public void process(RPacket packet) {
		super.process(packet);

		HashMap<String, String> map = new HashMap<>();

        String speakSectorVersion = SectorSoundsXMLParser.getSectorSpeakVersion(packet.getVTDNav());
        
        // When the packet's version is the stored one and no download is under way, this path
        // sends request 47 and reloads the saved sound map, without requesting any files.
        if (Settings.getSpeakSectorVersion().equals(speakSectorVersion)
                && NetService.getTransientStorage().getIndex() == 0) {
	    	SocketWriter.addRequest(new TEmptyModel(47));
		   	NetService.getPreferencesManager().getReceivedPreferences().setSectorSoundsMap(SectorSoundsUtils.loadMap());
		   	return;
		}

        // Stored before any file arrives, so a later list with the same version and index 0 takes
        // the early return above.
        Settings.setSpeakSectorVersion(speakSectorVersion);

        String[] sectorMP3fileNames = SectorSoundsXMLParser.getAllSectorMP3fileNames(packet.getVTDNav());
        	
    	StringBuilder stringBuilder = new StringBuilder();
    		
    	// Starts at the shared download index so files already received are not requested again.
    	// With index 0 and names ["A12.mp3", "B3.mp3"], "A12" maps to .../Sounds/1.mp3 and "B3" to
    	// .../Sounds/2.mp3.
    	for (int i = NetService.getTransientStorage().getIndex(); i < sectorMP3fileNames.length; i++) {
    		stringBuilder
    					.append(FileManager.getRootDir(MTCAApplication.getApplication().getBaseContext()))
    					.append(File.separator)
    					.append("Sounds")
    					.append(File.separator)
    					.append(i + 1)
    					.append(".mp3");
    	    // Drops the last four characters, the extension, and upper-cases the rest, so
    	    // "a12.mp3" gives key "A12". A name shorter than four characters would throw.
    	    map.put(sectorMP3fileNames[i].substring(0, sectorMP3fileNames[i].length() - 4).toUpperCase(), stringBuilder.toString());
    	    stringBuilder.setLength(0);

    		TConcreteSectorMP3RequestModel nextMP3request = new TConcreteSectorMP3RequestModel();
    		nextMP3request.setSectorMP3FileName(sectorMP3fileNames[i]);
    	    SocketWriter.addRequest(new TPacket(nextMP3request));
    	}
        	
    	// The map passed here holds only the names from the current index onward.
    	SectorSoundsUtils.saveMap(map);
    	// Queued after every file request, so it follows them in the writer's queue.
    	SocketWriter.addRequest(new TEmptyModel(47));
	}

}
