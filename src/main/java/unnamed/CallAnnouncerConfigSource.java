package unnamed;

/**
 * Where the call announcer's configuration comes from: its built-in default, the primary store
 * (which can also be fetched afresh) and the secondary store.
 */
public final class CallAnnouncerConfigSource {
  private final SyncRequestProto defaultConfig;
  public final ListeningExecutor primaryStore;
  public final ListeningExecutor secondaryStore;

  public CallAnnouncerConfigSource(
      SyncRequestProto defaultConfig, ListeningExecutor primaryStore, ListeningExecutor secondaryStore) {
    this.defaultConfig = defaultConfig;
    this.primaryStore = primaryStore;
    this.secondaryStore = secondaryStore;
  }

  /** The configuration shown before the stores answer. */
  public SyncRequestProto defaultConfig() {
    return defaultConfig;
  }
}
