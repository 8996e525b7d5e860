/*
 * Callback pair for a boolean state change and for stopping.
 */
package unnamed;

public interface CallStateListener3 {
    void onStateChanged(boolean enabled);

    void onStopped();
}
