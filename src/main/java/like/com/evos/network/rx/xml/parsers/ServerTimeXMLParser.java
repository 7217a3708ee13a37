/*
 * Converts the serverTime and serverTimeUTC children into Joda DateTime values through one shared
 * helper.
 */
package like.com.evos.network.rx.xml.parsers;

import com.ximpleware.VTDNav;

import org.joda.time.DateTime;

/** ISO 8601 times; null when missing or unreadable. */
public final class ServerTimeXMLParser {

    public static DateTime getServerTime(VTDNav vtd) {
        return parse(XMLParser.get(vtd, "serverTime"));
    }

    public static DateTime getServerTimeUTC(VTDNav vtd) {
        return parse(XMLParser.get(vtd, "serverTimeUTC"));
    }

    private static DateTime parse(String time) {
        // Catching RuntimeException covers Joda's IllegalArgumentException for malformed text, so
        // callers get null rather than an exception.
        try {
            return DateTime.parse(time);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
