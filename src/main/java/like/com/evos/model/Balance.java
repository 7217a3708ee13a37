/*
 * A mutable balance amount with a threshold state. state starts as null, not UNKNOWN, until
 * setState is called; balance starts at 0.
 */
package like.com.evos.model;

public class Balance {

    public enum BalanceStatesEnum { BELOW_THRESHOLD, ABOVE_THRESHOLD, UNKNOWN }

    private BalanceStatesEnum state;
    private float balance;

    public BalanceStatesEnum getState() {
        return state;
    }

    public void setState(BalanceStatesEnum state) {
        this.state = state;
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }
}
