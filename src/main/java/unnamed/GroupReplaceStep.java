/*
 * Writes a session under a config through the data store's replaceGroup, then passes the Boolean
 * result to GroupReplaceCommit. The stored session fetched before this step arrives as input and
 * is handed on, so the commit step sees both the old and the new session.
 */
package unnamed;

final class GroupReplaceStep implements AsyncFunction {
    private final FileGroupManager manager;
    private final FileGroupConfig config;
    private final DownloadSession session;
    private final FileGroupConfig newConfig;

    public GroupReplaceStep(FileGroupManager manager, FileGroupConfig config, DownloadSession session, FileGroupConfig newConfig) {
        this.manager = manager;
        this.config = config;
        this.session = session;
        this.newConfig = newConfig;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        FileGroupManager manager = this.manager;
        FileGroupConfig config = this.config;
        DownloadSession session = this.session;
        FileGroupConfig newConfig = this.newConfig;
        DownloadSession existingSession = (DownloadSession) o;
        
        // The input session plays no part in the write; it only travels on to GroupReplaceCommit.
        // The commit step receives newConfig as its config, and the config used for the write is
        // not passed on.
        ListenableFuture<Boolean> replaceFuture = manager.dataStore.replaceGroup(config, session);
        return FutureChains.transformAsync(replaceFuture, 
            new GroupReplaceCommit(manager, newConfig, existingSession, session), 
            manager.executor);
    }
}
