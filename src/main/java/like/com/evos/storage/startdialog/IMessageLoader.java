/*
 * An interface that declares no members, so implementing it requires nothing.
 */
package like.com.evos.storage.startdialog;

public interface IMessageLoader {
}
