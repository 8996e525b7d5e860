/*
 * Lifecycle callback for a pause, with no arguments passed.
 */
package unnamed;

public interface PauseListener extends LifecycleCallback {

  void onPause();

}
