package like.com.evos.taximeter.model.tariffs;

public class TariffManager {

    private static final TariffManager INSTANCE = new TariffManager();

    public static TariffManager getInstance() {
        return INSTANCE;
    }
}
