/*
 * Restates the UiEventListener callbacks for calls being added, removed or updated.
 */
package unnamed;

public interface LifecycleListener extends UiEventListener {
  @Override
  void onCallAdded(EventSource call);

  @Override
  void onCallRemoved(EventSource call);

  @Override
  void onCallUpdated(EventSource call);
}
