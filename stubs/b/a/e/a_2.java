// Stand-in for the activity-result callback of the androidx activity library (served only as an AAR).
package b.a.e;

public interface a_2 {
    void a(Object result);
}
