/*
 * A received message whose key, sender and text are fixed at creation. Its delivered flag only
 * ever goes from false to true, through delivered().
 */
package like.com.evos.storage.model;

public class Message {

    private final int key;
    private final String from;
    private final String text;
    private boolean delivered;

    public Message(int key, String from, String text) {
        this.key = key;
        this.from = from;
        this.text = text;
    }

    public int getKey() {
        return key;
    }

    public String getFrom() {
        return from;
    }

    public String getText() {
        return text;
    }

    public void delivered() {
        delivered = true;
    }
}
