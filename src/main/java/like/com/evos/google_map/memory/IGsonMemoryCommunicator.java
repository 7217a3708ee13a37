/*
 * Saves and restores lists of any element type under string keys.
 */
package like.com.evos.google_map.memory;

import java.lang.reflect.Type;
import java.util.List;

public interface IGsonMemoryCommunicator {
    <T> List<T> getList(String key, Type type, Class<T> itemClass);

    <T> void setList(String key, List<T> list);
}
