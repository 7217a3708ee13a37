/*
 * Declares no methods; MTCAAppStringSource implements it.
 */
package like.com.evos.util.interfaces;

public interface IStringSource {
}
