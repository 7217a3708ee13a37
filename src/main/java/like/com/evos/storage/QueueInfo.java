/*
 * Declares an empty public class, with no fields, constructors or methods.
 */
package like.com.evos.storage;

public class QueueInfo {
}
