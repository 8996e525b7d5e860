package unnamed;

/**
 * What {@link ActivityPeerComponent#createPeerProvider()} makes: a new one on each call, backed by
 * the activity component. Nothing in this build asks it for anything; it keeps the component.
 */
public final class ActivityPeerProvider {
  public final ActivityPeerComponent component;

  public ActivityPeerProvider(ActivityPeerComponent component) {
    this.component = component;
  }
}
