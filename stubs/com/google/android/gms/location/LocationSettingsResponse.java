// Stand-in for the location library's LocationSettingsResponse (Play services, not served): a type only.
package com.google.android.gms.location;

public class LocationSettingsResponse {
}
