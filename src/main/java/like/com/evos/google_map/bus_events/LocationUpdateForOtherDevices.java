package like.com.evos.google_map.bus_events;

/** Bus event: the map has waited long for a location. */
public class LocationUpdateForOtherDevices {
}
