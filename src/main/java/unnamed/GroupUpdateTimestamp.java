/*
 * Marks a session's download as finished. It sets the end time in the stats to the clock's current
 * time, rebuilds the session with those stats, and fetches the stored session under a
 * downloaded-true variant of the config. GroupReplaceStep then writes the updated session under
 * that variant, and it hands the original config on so the downloaded-false entry can be deleted.
 */
package unnamed;

final class GroupUpdateTimestamp implements AsyncFunction {
    private final FileGroupManager manager;
    private final DownloadSession session;
    private final FileGroupConfig config;

    public GroupUpdateTimestamp(FileGroupManager manager, DownloadSession session, FileGroupConfig config) {
        this.manager = manager;
        this.session = session;
        this.config = config;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        FileGroupManager manager = this.manager;
        DownloadSession session = this.session;
        FileGroupConfig config = this.config;
        // The input only signals that the previous stage has finished; its value is never read.
        Void ignored = (Void) o;
        
        long timestamp = manager.clock.now();
        
        // Missing stats are treated as the default instance, so the end time is set on an
        // otherwise empty stats message.
        Codec stats = session.stats;
        if (stats == null) {
            stats = DownloadStats.DEFAULT_INSTANCE;
        }
        
        MessageBuilder statsBuilder = (MessageBuilder) stats.dynamicMethod(5);
        statsBuilder.mergeFrom(stats);
        if (statsBuilder.isBuilt) {
            statsBuilder.copyOnWrite();
            statsBuilder.isBuilt = false;
        }
        
        DownloadStats newStats = (DownloadStats) statsBuilder.instance;
        // Bit value 4 is set together with endTimeMillis. For example, a clock reading of 1000
        // gives endTimeMillis 1000, and other fields merged from the old stats, such as the start
        // time, are kept.
        newStats.bitField |= 4;
        newStats.endTimeMillis = timestamp;
        DownloadStats finalStats = (DownloadStats) statsBuilder.build();
        
        MessageBuilder sessionBuilder = (MessageBuilder) session.dynamicMethod(5);
        sessionBuilder.mergeFrom(session);
        if (sessionBuilder.isBuilt) {
            sessionBuilder.copyOnWrite();
            sessionBuilder.isBuilt = false;
        }
        
        DownloadSession updatedSession = (DownloadSession) sessionBuilder.instance;
        // getClass() throws NullPointerException if finalStats is null, before it is stored in the
        // session.
        finalStats.getClass();
        updatedSession.stats = finalStats;
        // Bit value 1 in the session's bitField is set together with the stats field.
        updatedSession.bitField |= 1;
        DownloadSession finalSession = (DownloadSession) sessionBuilder.build();
        
        MessageBuilder configBuilder = (MessageBuilder) config.dynamicMethod(5);
        configBuilder.mergeFrom(config);
        if (configBuilder.isBuilt) {
            configBuilder.copyOnWrite();
            configBuilder.isBuilt = false;
        }
        
        FileGroupConfig updatedConfig = (FileGroupConfig) configBuilder.instance;
        FileGroupConfig defaultConfig = FileGroupConfig.DEFAULT_INSTANCE;
        updatedConfig.bitField |= 8;
        updatedConfig.downloaded = true;
        FileGroupConfig finalConfig = (FileGroupConfig) configBuilder.build();
        
        ListenableFuture<DownloadSession> fetchFuture = manager.dataStore.fetchSession(finalConfig);
        return FutureChains.transformAsync(fetchFuture, 
            new GroupReplaceStep(manager, finalConfig, finalSession, config), 
            manager.executor);
    }
}
