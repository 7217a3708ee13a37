/*
 * An interface with no members; PreferencesManager implements it.
 */
package like.com.evos.storage;

public interface IPreferencesManager {
}
