/*
 * Callback interface with a single no-argument notification that a screen changed.
 */
package unnamed;

public interface ScreenListener {
    void onScreenChanged();
}
