/*
 * Implements the empty loader interface and adds no fields or methods.
 */
package like.com.evos.storage.startdialog.impl;

import like.com.evos.storage.startdialog.IMessageLoader;

public class FileMessageLoader implements IMessageLoader {
}
