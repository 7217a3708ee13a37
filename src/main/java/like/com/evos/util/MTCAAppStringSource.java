/*
 * Implements IStringSource, which declares no methods, so the class is empty.
 */
package like.com.evos.util;

import like.com.evos.util.interfaces.IStringSource;

public class MTCAAppStringSource implements IStringSource {
}
