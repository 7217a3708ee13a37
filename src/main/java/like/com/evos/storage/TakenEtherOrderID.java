package like.com.evos.storage;

/** The ether order the driver asked to take, until a packet 60 is sent (Integer.MIN_VALUE: none). */
public class TakenEtherOrderID {

    public static final TakenEtherOrderID INSTANCE = new TakenEtherOrderID();

    public volatile int id = Integer.MIN_VALUE;
}
