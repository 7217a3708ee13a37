/*
 * An interface with no members; implementing it requires no methods.
 */
package like.com.evos.taximeter.model.utils;

public interface ITaximeterOrderHandler {
}
