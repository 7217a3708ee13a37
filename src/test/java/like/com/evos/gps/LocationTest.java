/*
 * Tests that GPSCommunicator and NetService carry fixes from Robolectric's shadow LocationManager
 * into a LocationProcessor and report the GPS provider's state. setUp grants both location
 * permissions and keeps the shadow manager so tests can simulate fixes and switch providers off.
 * fix() builds a fix stamped with the current wall-clock and elapsed times. settle() gives the
 * main looper and the processor's thread time to deliver before assertions.
 */
package like.com.evos.gps;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import app.ui.listeners.GpsProviderEnabledCallable;
import dispatch.DispatchServer;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import like.com.evos.network.NetworkSettings;
import like.com.evos.network.impl.NetService;
import like.com.evos.storage.NetworkSettingsPersistentStorage;
import like.com.evos.taximeter.service.accessors.LocationProcessor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    private ShadowLocationManager locationManager;

    @Before
    public void setUp() {
        // Both permissions are granted before any communicator or service is built in the tests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager = shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE));
    }

    static Location fix(String provider, double latitude) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(30.5);
        location.setTime(System.currentTimeMillis());
        // Both time stamps are taken at creation, so each simulated fix carries the moment it was
        // made.
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /** Lets the main looper deliver, then waits for the processor's own thread to run what was handed to it. */
    static void settle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // A fixed pause rather than a wait for a signal, so anything the processor takes longer
        // than 200 ms on is not covered.
        Thread.sleep(200);
    }

    @Test
    public void fixesFromBothProvidersAndADisabledProviderReachTheProcessorAndSubscribers() throws Exception {
        GPSCommunicator communicator = new GPSCommunicator(RuntimeEnvironment.getApplication());
        List<Double> seen = new CopyOnWriteArrayList<>();
        // Records each latitude the subject emits; a CopyOnWriteArrayList since values may be
        // added from the processor's thread.
        communicator.getLocationProcessor().getLocationSubject().subscribe(l -> seen.add(l.getLatitude()));

        locationManager.simulateLocation(fix(LocationManager.GPS_PROVIDER, 50.1));
        locationManager.simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 50.2));
        // Advances the main looper by two seconds between the first pair of fixes and the third.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        locationManager.simulateLocation(fix(LocationManager.GPS_PROVIDER, 50.3));
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        settle();

        // All three fixes reach subscribers, the network one included, and the latest value is the
        // last gps fix.
        assertEquals(3, seen.size());
        assertTrue(seen.contains(50.2));
        assertEquals(50.3, communicator.getLocationProcessor().getLocationSubject().getValue().getLatitude(), 0);
        // Disabling GPS after the last fix is recorded as the disabled provider and makes
        // isProviderEnabled false.
        assertEquals(LocationManager.GPS_PROVIDER, communicator.getLocationProcessor().getDisabledProvider());
        assertFalse(communicator.isProviderEnabled());
        communicator.stop();
    }

    @Test
    public void serviceAnswersTheProviderStateAndStopsTheUpdatesOnDestroy() throws Exception {
        DispatchServer server = new DispatchServer(0);
        // The settings point at the local server's port so the service can be created against it.
        new NetworkSettingsPersistentStorage().save(new NetworkSettings("127.0.0.1", "", "", server.getPort(), "driver", 0));
        ServiceController<NetService> service = Robolectric.buildService(NetService.class).create();
        // The callable answers from the service's GPS state: true at first, false once the shadow
        // disables GPS.
        assertTrue(GpsProviderEnabledCallable.instance.call());
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertFalse(GpsProviderEnabledCallable.instance.call());
        // The processor is kept before destroy so it can be checked after the service is gone.
        LocationProcessor processor = NetService.getGpsCommunicator().getLocationProcessor();
        service.destroy();
        server.close();
        locationManager.simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 50.1));
        settle();
        // A fix simulated after destroy leaves the subject without any value.
        assertFalse(processor.getLocationSubject().hasValue());
    }
}
