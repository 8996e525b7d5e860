/*
 * Decides whether a session matches a stored one. If a stored session is passed in, isSameGroup
 * compares the two directly. Otherwise a variant of the config is used to fetch the stored
 * session, and GroupEqualityChecker compares against that result, giving false when nothing is
 * stored.
 */
package unnamed;

final class DownloadStatusHandler implements AsyncFunction {
    private final FileGroupManager manager;
    private final DownloadSession session;
    private final FileGroupConfig config;

    public DownloadStatusHandler(FileGroupManager manager, DownloadSession session, FileGroupConfig config) {
        this.manager = manager;
        this.session = session;
        this.config = config;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        FileGroupManager manager = this.manager;
        DownloadSession session = this.session;
        Codec config = this.config;
        DownloadSession existingSession = (DownloadSession) o;
        
        if (existingSession != null) {
            return Futures.immediateFuture(FileGroupManager.isSameGroup(session, existingSession));
        }
        
        // Builds the lookup key as a variant of the config, with bit value 8 set in bitField and
        // downloaded set to true; the incoming existingSession was null to reach this point.
        MessageBuilder builder = (MessageBuilder) config.dynamicMethod(5);
        builder.mergeFrom(config);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        
        FileGroupConfig modifiedConfig = (FileGroupConfig) builder.instance;
        FileGroupConfig defaultConfig = FileGroupConfig.DEFAULT_INSTANCE;
        modifiedConfig.bitField |= 8;
        modifiedConfig.downloaded = true;
        FileGroupConfig finalConfig = (FileGroupConfig) builder.build();
        
        ListenableFuture<DownloadSession> sessionFuture = manager.dataStore.fetchSession(finalConfig);
        return FutureChains.transformAsync(sessionFuture, new GroupEqualityChecker(session), manager.executor);
    }
}
