package unnamed;

public final class ComponentBuilderFactory implements FragmentBuilderProvider, GeneratedComponentMarker {
  AccountSynclets component;

  public ComponentBuilderFactory() {}

  public ComponentBuilderFactory(AccountSynclets component) {
    this.component = component;
  }

  @Override
  public final FragmentHolder newBuilder() {
    return new FragmentHolder(this);
  }
}
