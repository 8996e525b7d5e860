package unnamed;

/** Start step of the pack downloader that reads the pack configuration through the registry. */
public final class ConfigListener {
  public final NamespaceRegistry registry;

  public ConfigListener(NamespaceRegistry registry) {
    this.registry = registry;
  }
}
