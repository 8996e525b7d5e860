/*
 * Four lifecycle hooks: start, stop, resume and pause.
 */
package unnamed;

public interface BottomNavCallbacks {
    void onStart();

    void onStop();

    void onResume();

    void onPause();
}
