/*
 * Deletes one group once its stored session is known. It logs a debug line with the group name and
 * owner, then logs event 1050 with the session's name and state. It then deletes the config from
 * the data store and maps the Boolean result through DeleteAccountCallback.
 */
package unnamed;

final class GroupDeleteHandler implements AsyncFunction {
    private final FileGroupManager manager;
    private final FileGroupConfig groupConfig;

    public GroupDeleteHandler(FileGroupManager manager, FileGroupConfig groupConfig) {
        this.manager = manager;
        this.groupConfig = groupConfig;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        FileGroupManager manager = this.manager;
        FileGroupConfig config = this.groupConfig;
        DownloadSession session = (DownloadSession) o;
        
        // With no stored session there is nothing to delete, so nothing is logged or deleted, and
        // the result is null.
        if (session == null) {
            return Futures.immediateFuture(null);
        }
        
        MddUtils.logDebugVarargs("%s: Deleting file group %s for removed account %s", 
            "FileGroupManager", config.groupName, config.owner);
        manager.eventLogger.logGroupEvent(1050, session.groupName, session.state);
        
        ListenableFuture<Boolean> deleteFuture = manager.dataStore.deleteGroup(config);
        return FutureChains.transform(deleteFuture, new DeleteAccountCallback(manager, session), manager.executor);
    }
}
