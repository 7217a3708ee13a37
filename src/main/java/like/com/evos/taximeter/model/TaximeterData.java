package like.com.evos.taximeter.model;

import like.com.evos.taximeter.model.conditions.ConditionManager;
import like.com.evos.taximeter.model.tariffs.TariffManager;

/** The taximeter's start (packet 68): its tariffs and conditions, or an error. */
public class TaximeterData {

    public enum ErrorType { UNKNOWN, SERVER }

    private final TariffManager tariffManager;
    private final ConditionManager conditionManager;
    private final ErrorType errorType;
    private final String errorMessage;
    private final String serverValue;

    public TaximeterData(TariffManager tariffManager, ConditionManager conditionManager) {
        this(tariffManager, conditionManager, null, null, null);
    }

    public TaximeterData(Exception exception, ErrorType errorType) {
        this(null, null, errorType, exception.toString(), null);
    }

    public TaximeterData(ErrorType errorType, String serverMsg, String serverValue) {
        this(null, null, errorType, serverMsg, serverValue);
    }

    private TaximeterData(TariffManager tariffManager, ConditionManager conditionManager, ErrorType errorType,
                          String errorMessage, String serverValue) {
        this.tariffManager = tariffManager;
        this.conditionManager = conditionManager;
        this.errorType = errorType;
        this.errorMessage = errorMessage;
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
