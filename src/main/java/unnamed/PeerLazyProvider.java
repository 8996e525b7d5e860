package unnamed;

/**
 * Provides an activity component's own bindings by id, for the activity-scoped values that are
 * made with a provider of another one: 0 the fragments' default lifecycle, 1 the result dispatcher
 * (its provider of itself), 2 the peer that the deep link router hands its links to. The code here
 * shows no value for id 2; asking for it fails with a message naming it.
 */
final class PeerLazyProvider implements BindingProvider {
  private final ActivityPeerComponent component;
  private final int id;

  PeerLazyProvider(ActivityPeerComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  @Override
  public Object a() {
    switch (id) {
      case 1:
        return component.getResultDispatcher();
      case 0:
        // The fragments' default lifecycle, which declares nothing of its own: the activity's.
        return new ActivityLifecycle() {};
      case 2:
        throw new UnsupportedOperationException(
            "The activity component's binding " + id + " is not known in this build");
      default:
        throw new AssertionError(id);
    }
  }
}
