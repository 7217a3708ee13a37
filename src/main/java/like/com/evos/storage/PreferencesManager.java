package like.com.evos.storage;

public class PreferencesManager implements IPreferencesManager {
}
