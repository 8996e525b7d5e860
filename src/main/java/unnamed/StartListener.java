/*
 * Lifecycle callback for a start, with no arguments passed.
 */
package unnamed;

public interface StartListener extends LifecycleCallback {

  void onStart();

}
