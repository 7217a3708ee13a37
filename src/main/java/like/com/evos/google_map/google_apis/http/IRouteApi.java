/*
 * Declares no methods, so nothing can be called through it.
 */
package like.com.evos.google_map.google_apis.http;

public interface IRouteApi {
}
