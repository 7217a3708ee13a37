// Stand-in for the location library's LocationSettingsResponse (Play services, not served): a type only.
package c.c.a.b.g;

public class b_2 {
}
