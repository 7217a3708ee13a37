/*
 * Implements ITimeSource, which declares no methods, so the class is empty.
 */
package like.com.evos.util;

import like.com.evos.util.interfaces.ITimeSource;

public class TimeSource implements ITimeSource {
}
