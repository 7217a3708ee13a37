package like.com.evos.network.tx.models;

/** Asks for one sector sound file (answered by packet 46). */
public class TConcreteSectorMP3RequestModel extends TBaseModel {

    private String sectorMP3FileName;

    public TConcreteSectorMP3RequestModel() {
        super(45);
    }

    public void setSectorMP3FileName(String sectorMP3FileName) {
        this.sectorMP3FileName = sectorMP3FileName;
    }
}
