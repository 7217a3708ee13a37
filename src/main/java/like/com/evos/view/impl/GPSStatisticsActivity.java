/*
 * Reads the GPS provider state and the location subject's current value once, in onCreate; the
 * text does not update while the screen is open.
 */
package like.com.evos.view.impl;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.widget.TextView;

import like.com.evos.R;
import like.com.evos.gps.GPSCommunicator;
import like.com.evos.network.impl.NetService;

/** Whether GPS is on, and the last location with its accuracy. */
public class GPSStatisticsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GPSCommunicator gps = NetService.getGpsCommunicator();
        Location last = gps.getLocationProcessor().getLocationSubject().getValue();
        TextView text = new TextView(this);
        // Without a location the place shows "-"; otherwise latitude, longitude and accuracy in
        // metres, for example "1.5, 2.5 ±8.0 m".
        text.setText(getString(R.string.gps_state, getString(gps.isProviderEnabled() ? R.string.on : R.string.off),
                last == null ? "-" : last.getLatitude() + ", " + last.getLongitude() + " ±" + last.getAccuracy() + " m"));
        setContentView(text);
    }
}
