/*
 * A class with no fields or methods beyond its default constructor.
 */
package like.com.evos.taximeter.service.accessors;

public class DatabaseGpsPointProcessor {
}
