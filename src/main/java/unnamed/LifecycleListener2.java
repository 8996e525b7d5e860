/*
 * Callbacks for a listener's start, stop and cancel events.
 */
package unnamed;

public interface LifecycleListener2 {
    void onCancel();

    void onStart();

    void onStop();
}
