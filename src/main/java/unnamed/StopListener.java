/*
 * Lifecycle callback for a stop, with no arguments passed.
 */
package unnamed;

public interface StopListener extends LifecycleCallback {

  void onStop();

}
