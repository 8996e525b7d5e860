package unnamed;

/**
 * Replaces the stored downloaded entry of a group with the newly stamped session: the stored
 * downloaded session is fetched and handed with the new session to {@link GroupReplaceStep}, which
 * writes it and then deletes the group's not-yet-downloaded entry.
 */
final class GroupReplaceStepHandler implements AsyncFunction {
  private final FileGroupManager manager;
  private final FileGroupConfig config;

  public GroupReplaceStepHandler(FileGroupManager manager, FileGroupConfig config) {
    this.manager = manager;
    this.config = config;
  }

  @Override
  public final ListenableFuture apply(Object stampedSession) {
    DownloadSession session = (DownloadSession) stampedSession;
    // The copy with downloaded set is the key of the group's downloaded entry.
    MessageBuilder builder = (MessageBuilder) config.dynamicMethod(5);
    builder.mergeFrom(config);
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    FileGroupConfig downloadedKey = (FileGroupConfig) builder.instance;
    downloadedKey.bitField |= 8;
    downloadedKey.downloaded = true;
    FileGroupConfig key = (FileGroupConfig) builder.build();
    return FutureChains.transformAsync(
        manager.dataStore.fetchSession(key),
        new GroupReplaceStep(manager, key, session, config),
        manager.executor);
  }
}
