/*
 * Carries the result of starting the taximeter: either its tariff and condition managers, or an
 * error kind with a message and a server value. The managers constructor leaves the three error
 * fields null, which is why a null error type marks a start. Each error constructor leaves both
 * managers null.
 */
package like.com.evos.taximeter.model;

import like.com.evos.taximeter.model.conditions.ConditionManager;
import like.com.evos.taximeter.model.tariffs.TariffManager;

public class TaximeterData {

    public enum ErrorType { UNKNOWN, SERVER }

    private TariffManager tariffManager;
    private ConditionManager conditionManager;
    private ErrorType errorType;
    private String errorMessage;
    private String serverValue;

    public TaximeterData(TariffManager tariffManager, ConditionManager conditionManager) {
        this.tariffManager = tariffManager;
        this.conditionManager = conditionManager;
    }

    /**
     * The message is the exception's toString, and there is no server value.
     */
    public TaximeterData(Exception exception, ErrorType errorType) {
        this(errorType, exception.toString(), null);
    }

    public TaximeterData(ErrorType errorType, String serverMsg, String serverValue) {
        this.errorType = errorType;
        this.errorMessage = serverMsg;
        this.serverValue = serverValue;
    }

    public TariffManager getTariffManager() {
        return tariffManager;
    }

    public ConditionManager getConditionManager() {
        return conditionManager;
    }

    /** Null when the taximeter started. */
    public ErrorType getErrorType() {
        return errorType;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
