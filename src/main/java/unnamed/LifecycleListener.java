package unnamed;

/**
 * Redeclares the three call events of UiEventListener and adds no members.
 */
public interface LifecycleListener extends UiEventListener {
  @Override
  void onCallAdded(m call);

  @Override
  void onCallRemoved(m call);

  @Override
  void onCallUpdated(m call);
}
