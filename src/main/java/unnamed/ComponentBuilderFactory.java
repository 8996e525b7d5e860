package unnamed;

public final class ComponentBuilderFactory implements FragmentBuilderProvider, GeneratedComponentMarker {
  AccountSynclets component;
  /** The same account component, under the name the view peers read it by. */
  AccountSynclets holder;

  public ComponentBuilderFactory() {}

  public ComponentBuilderFactory(AccountSynclets component) {
    this.component = component;
    this.holder = component;
  }

  @Override
  public final FragmentHolder newBuilder() {
    return new FragmentHolder(this);
  }
}
