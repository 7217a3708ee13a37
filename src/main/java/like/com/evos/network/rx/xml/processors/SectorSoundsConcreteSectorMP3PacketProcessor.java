/*
 * Saves one sector sound sent by the server. It advances the shared download index, makes sure the
 * Sounds folder exists under the app root, and writes the Base64-decoded payload to "<index>.mp3"
 * there.
 */
package like.com.evos.network.rx.xml.processors;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import like.com.evos.google_map.memory.FileManager;
import like.com.evos.model.impl.common.Base64;
import like.com.evos.network.RPacket;
import like.com.evos.network.impl.NetService;
import like.com.evos.network.rx.xml.parsers.SectorSoundsXMLParser;
import like.com.evos.view.MTCAApplication;

public class SectorSoundsConcreteSectorMP3PacketProcessor extends BaseXMLPacketProcessor {

	@Override
	public void process(RPacket packet) {
		super.process(packet);

		// Each packet bumps the index by one. The first sound after index 0 goes to 1.mp3,
		// matching the paths SectorSoundsMP3PacketProcessor maps, where list entry i becomes
		// i+1.mp3.
		int index = NetService.getTransientStorage().getIndex() + 1;
		NetService.getTransientStorage().setIndex(index);

		StringBuilder fileName = new StringBuilder();
		fileName.append(FileManager.getRootDir(MTCAApplication.getApplication().getBaseContext())).append(File.separator).append("Sounds");

		File file = new File(fileName.toString(), Integer.toString(index) + ".mp3");
		File dir = new File(fileName.toString());

		// Deleting first means the file is always rewritten rather than appended to.
		file.delete();
		dir.mkdir();

		try {
			file.createNewFile();
		} catch (IOException caught) {}

		String base64MP3File = SectorSoundsXMLParser.getBase64MP3File(packet.getVTDNav());
		
		// With no payload the newly created empty file stays, and the index has still advanced.
		if (TextUtils.isEmpty(base64MP3File)) {
			return;
		}
		
		// A failed write deletes the file, so no short or empty sound is kept.
		try (FileOutputStream stream = new FileOutputStream(file)) {
		    stream.write(Base64.decode(base64MP3File.getBytes("US-ASCII")));
		    stream.flush();
		} catch (IOException caught) {
			file.delete();
		}
	}

}
