/*
 * Single-method callback that is handed one boolean through onEnabledChanged.
 */
package unnamed;

public interface EnabledListener {
    void onEnabledChanged(boolean z);
}
