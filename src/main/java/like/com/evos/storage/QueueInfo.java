package like.com.evos.storage;

/** The driver's place in the sector queues; empty until the server tells it. */
public class QueueInfo {
}
