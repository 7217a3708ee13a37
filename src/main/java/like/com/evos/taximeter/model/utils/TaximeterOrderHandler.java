/*
 * Implements the empty handler interface and only keeps the memory communicator passed to its
 * constructor in a final field.
 */
package like.com.evos.taximeter.model.utils;

import like.com.evos.google_map.memory.IGsonMemoryCommunicator;

public class TaximeterOrderHandler implements ITaximeterOrderHandler {

    private final IGsonMemoryCommunicator memoryCommunicator;

    public TaximeterOrderHandler(IGsonMemoryCommunicator memoryCommunicator) {
        this.memoryCommunicator = memoryCommunicator;
    }
}
