/*
 * Runs after the replacement write. A false commit logs event 1036 and yields FAILED. On success
 * it deletes the stored entry for a downloaded-false variant of the config. GroupReplaceTail then
 * maps the deletion result, given both the previously stored session and the newly written one.
 */
package unnamed;

final class GroupReplaceCommit implements AsyncFunction {
    private final FileGroupManager manager;
    private final FileGroupConfig config;
    private final DownloadSession session;
    private final DownloadSession newGroupData;

    public GroupReplaceCommit(FileGroupManager manager, FileGroupConfig config, DownloadSession session, DownloadSession newGroupData) {
        this.manager = manager;
        this.config = config;
        this.session = session;
        this.newGroupData = newGroupData;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        FileGroupManager manager = this.manager;
        FileGroupConfig config = this.config;
        DownloadSession session = this.session;
        DownloadSession newGroupData = this.newGroupData;
        Boolean committed = (Boolean) o;
        
        if (!committed) {
            manager.eventLogger.logEvent(1036);
            return Futures.immediateFuture(FileGroupResult.FAILED);
        }
        
        // The variant differs from the config by bit value 8 in bitField and by downloaded false.
        // In the chain started by GroupUpdateTimestamp, the new session was written under a
        // downloaded-true key, so this delete removes only the downloaded-false entry.
        MessageBuilder configBuilder = (MessageBuilder) config.dynamicMethod(5);
        configBuilder.mergeFrom(config);
        if (configBuilder.isBuilt) {
            configBuilder.copyOnWrite();
            configBuilder.isBuilt = false;
        }
        
        FileGroupConfig updatedConfig = (FileGroupConfig) configBuilder.instance;
        FileGroupConfig defaultConfig = FileGroupConfig.DEFAULT_INSTANCE;
        updatedConfig.bitField |= 8;
        updatedConfig.downloaded = false;
        FileGroupConfig finalConfig = (FileGroupConfig) configBuilder.build();
        
        ListenableFuture<Boolean> deleteFuture = manager.dataStore.deleteGroup(finalConfig);
        return FutureChains.transform(deleteFuture, 
            new GroupReplaceTail(manager, session, newGroupData), 
            manager.executor);
    }
}
