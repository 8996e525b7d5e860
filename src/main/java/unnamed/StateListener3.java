/*
 * Single-method callback with no arguments, invoked through onStateChanged.
 */
package unnamed;

public interface StateListener3 {
    void onStateChanged();
}
