package like.com.evos.network.tx.models;

/** Takes an order: 23 an ether order, 60 the mandatory order offered (packet 95); no delivery time: none chosen. */
public class TTakeOrderModel extends TBaseModel {

    private final int orderId;
    private final Integer deliveryTime;

    public TTakeOrderModel(int number, int orderId, Integer deliveryTime) {
        super(number);
        this.orderId = orderId;
        this.deliveryTime = deliveryTime;
    }
}
