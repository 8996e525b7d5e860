/*
 * Lifecycle callback for a configuration change, with no arguments passed.
 */
package unnamed;

public interface ConfigChangeListener extends LifecycleCallback {

  void onConfigChanged();

}
