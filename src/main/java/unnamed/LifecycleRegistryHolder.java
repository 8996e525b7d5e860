package unnamed;

/** An activity peer's lifecycle registry: the fragment lifecycle it follows and its host activity. */
public final class LifecycleRegistryHolder {
  public final ActivityLifecycle lifecycle;
  public final Activity2 host;

  public LifecycleRegistryHolder(ActivityLifecycle lifecycle, Activity2 host) {
    this.lifecycle = lifecycle;
    this.host = host;
  }

  public Activity2 getHost() {
    return host;
  }

  /** The lifecycle the registry follows. */
  public ActivityLifecycle getOwner() {
    return lifecycle;
  }
}
