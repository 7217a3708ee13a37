// Stand-in for the activity-result callback of the androidx activity library (served only as an AAR).
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
