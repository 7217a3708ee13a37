/*
 * Reads the taximeter packets' children. Order ids, the tariffs name, the round value, the server
 * message and the server value come back as simple fields. Tariffs and conditions are split into
 * field arrays that the given TariffFactory turns into objects.
 */
package like.com.evos.network.rx.xml.parsers;

import com.ximpleware.VTDNav;

import java.util.ArrayList;
import java.util.List;

import like.com.evos.taximeter.model.conditions.Condition;
import like.com.evos.taximeter.model.tariffs.Tariff;
import like.com.evos.taximeter.model.tariffs.TariffFactory;
import like.com.evos.util.StringUtils;
import like.com.evos.util.Utils;

/** The taximeter packets: 68 starts an order with its tariffs and conditions, 70 finishes one. */
public final class TaximeterXmlParser {

    public static String getValue(VTDNav vtd) {
        return XMLParser.get(vtd, "value");
    }

    public static Integer getStartOrderId(VTDNav vtd) {
        // Unlike the finish id, this throws: a missing startOrderId makes trim throw
        // NullPointerException, and non-numeric text makes valueOf throw NumberFormatException.
        // Surrounding spaces are allowed.
        return Integer.valueOf(XMLParser.get(vtd, "startOrderId").trim());
    }

    /** Null when missing or not a number. */
    public static Integer getFinishOrderId(VTDNav vtd) {
        // -1 is the default passed to Utils.parseInt, and any negative value maps to null, so "-5"
        // also gives null.
        int id = Utils.parseInt(XMLParser.get(vtd, "finishOrderId"), -1);
        return id < 0 ? null : id;
    }

    public static String getTariffsName(VTDNav vtd) {
        return XMLParser.get(vtd, "tariffsName");
    }

    public static float getRound(VTDNav vtd) {
        // 0 is the default passed for a missing or unreadable round.
        return Utils.parseFloat(XMLParser.get(vtd, "round"), 0F);
    }

    /** Each {@code <tariff>} is "type;price" or, for the minimum fare, "type;price;minutes;km". */
    public static List<Tariff> getTariffs(VTDNav vtd, TariffFactory factory) {
        List<Tariff> tariffs = new ArrayList<>();
        for (String tariff : XMLParser.getAll(vtd, "tariff")) {
            // Pattern.split drops trailing empty strings, so "1;5;" reaches the factory as ["1",
            // "5"].
            tariffs.add(factory.createTariff(StringUtils.PATTERN_SEMICOLON.split(tariff)));
        }
        return tariffs;
    }

    /** Each {@code <condition>} is "type;value". */
    public static List<Condition> getConditions(VTDNav vtd, TariffFactory factory) {
        List<Condition> conditions = new ArrayList<>();
        for (String condition : XMLParser.getAll(vtd, "condition")) {
            conditions.add(factory.createCondition(StringUtils.PATTERN_SEMICOLON.split(condition)));
        }
        return conditions;
    }

    public static String getServerMsg(VTDNav vtd) {
        return XMLParser.get(vtd, "serverMsg");
    }

    public static String getServerValue(VTDNav vtd) {
        return XMLParser.get(vtd, "serverValue");
    }
}
