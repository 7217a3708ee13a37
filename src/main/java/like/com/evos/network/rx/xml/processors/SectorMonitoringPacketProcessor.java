/*
 * Decodes the sector monitoring packet's text payload into two kinds of events. One is a balance
 * update, published only for a single-line payload carrying a "b" field. The other is driver
 * counts per sector, sent either as a full list ("sf") or as sector/count changes ("sd"). Both
 * handlers work on the same string, the balance handler runs first, and a single packet can
 * publish a full list and a diff one after the other.
 */
package like.com.evos.network.rx.xml.processors;

import android.text.TextUtils;

import java.util.HashMap;

import like.com.evos.model.Balance;
import like.com.evos.network.RPacket;
import like.com.evos.network.impl.NetService;
import like.com.evos.network.rx.models.DriversPerSectorDiff;
import like.com.evos.network.rx.xml.parsers.SectorMonitoringXMLParser;
import like.com.evos.util.StringUtils;
import like.com.evos.util.Utils;

public class SectorMonitoringPacketProcessor extends BaseXMLPacketProcessor {

    private static final String DRIVERS_PER_SECTOR_FULL = "sf";
    private static final String DRIVERS_PER_SECTOR_DIFF = "sd";

    /**
     * Finds the first occurrence of the title anywhere in the text, not only at the start, and
     * returns everything after it plus one separator character. Example: get("sd:3,1;5,0", "sd")
     * gives pos 0 and substring(3), which is "3,1;5,0". Returns null when the title is absent.
     */
    private static String get(String fromData, String fieldTitle) {
        int pos = fromData.indexOf(fieldTitle);
        if (pos < 0) {
            return null;
        }

        return fromData.substring(pos + 1 + fieldTitle.length());
    }

    /**
     * For multi-line data the first line that contains the type wins. The remainder is split on
     * semicolons; null means no such field or empty data.
     */
    private static String[] getDriversPerSector(String type, String data) {
        if (TextUtils.isEmpty(data)) { return null; }

        String time;

        if (data.contains("\n")) {
            String[] values = StringUtils.PATTERN_NEXT_LINE.split(data);

            for (String value : values) {
                time = get(value, type);
                if (time != null) {
                    return StringUtils.PATTERN_SEMICOLON.split(time);
                }
            }

            return null;
        } else {
            time = get(data, type);

            if (time != null) {
                return StringUtils.PATTERN_SEMICOLON.split(time);
            } else {
                return null;
            }
        }
    }

	/**
	 * Expects a payload of the form "b<sep>state;amount". For example, "b:n;12.5" gives the fields
	 * ["n", "12.5"], the state ABOVE_THRESHOLD and the balance 12.5. An amount that cannot be
	 * parsed becomes 0.
	 */
	private static void handleBalance(String data) {
		// Multi-line payloads never carry a balance here; they are left to the sector counts.
		if (TextUtils.isEmpty(data) || data.contains("\n"))
			return;
		
		String balanceString = get(data, "b");

        if (balanceString == null) {
            return;
        }

		String[] balance = StringUtils.PATTERN_SEMICOLON.split(balanceString);
		
		// State "f" publishes nothing at all.
		if ("f".equals(balance[0])) {
			return;
		}

		Balance balanceRX = new Balance();

		if ("d".equals(balance[0])) {
			balanceRX.setState(Balance.BalanceStatesEnum.BELOW_THRESHOLD);
        } else if ("n".equals(balance[0])) {
			balanceRX.setState(Balance.BalanceStatesEnum.ABOVE_THRESHOLD);
        } else {
            balanceRX.setState(Balance.BalanceStatesEnum.UNKNOWN);
        }

		// Needs a second semicolon field; a value with no semicolon would make balance[1] out of
		// range.
		balanceRX.setBalance(Utils.parseFloat(balance[1], 0F));
		NetService.getDataSubjects().getBalanceObserver().onNext(balanceRX);
	}

	private static void handleDriversPerSector(String data) {
	    String[] driversPerSectorStrings;

		// Full mode keys each count by its position. "sf:4;0;2" becomes {0:4, 1:0, 2:2}.
		driversPerSectorStrings = getDriversPerSector(DRIVERS_PER_SECTOR_FULL, data);

		if (driversPerSectorStrings != null) {
		    HashMap<Integer, Integer> values = new HashMap<>();

		    for (int i = 0, len = driversPerSectorStrings.length; i < len; i++) {
		        values.put(i, Utils.parseInt(driversPerSectorStrings[i], 0));
            }

			NetService.getDataSubjects().getDriversPerSectorDiffObserver().onNext(new DriversPerSectorDiff(DriversPerSectorDiff.Mode.FULL, values));
		}

		driversPerSectorStrings = getDriversPerSector(DRIVERS_PER_SECTOR_DIFF, data);

		if (driversPerSectorStrings != null) {
		    HashMap<Integer, Integer> values = new HashMap<>();

			// Diff entries are "sector,count" pairs. "sd:3,1;5,0" becomes {3:1, 5:0}; an
			// unparsable sector id becomes key -1 and an unparsable count becomes 0.
			for (String driversPerSectorString : driversPerSectorStrings) {
				String[] driverPerSectorData = StringUtils.PATTERN_COMMA.split(driversPerSectorString);

                values.put(Utils.parseInt(driverPerSectorData[0], -1), Utils.parseInt(driverPerSectorData[1], 0));
			}

			NetService.getDataSubjects().getDriversPerSectorDiffObserver().onNext(new DriversPerSectorDiff(DriversPerSectorDiff.Mode.DIFF, values));
		}
	}
		
	@Override
	public void process(RPacket packet) {
		super.process(packet);
		
		String data = SectorMonitoringXMLParser.getData(packet.getVTDNav());
		
		// Balance is handled before the sector counts, so its event is emitted first.
		handleBalance(data);
		handleDriversPerSector(data);
	}

}
