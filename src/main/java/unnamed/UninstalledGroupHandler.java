/*
 * Deletes a group whose stored session exists. It logs a debug line with the group name and owner,
 * then logs event 1049 without group details. It then deletes the config and maps the Boolean
 * result through DeleteResultCallback.
 */
package unnamed;

final class UninstalledGroupHandler implements AsyncFunction {
    private final FileGroupManager manager;
    private final FileGroupConfig config;

    public UninstalledGroupHandler(FileGroupManager manager, FileGroupConfig config) {
        this.manager = manager;
        this.config = config;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        FileGroupManager manager = this.manager;
        FileGroupConfig config = this.config;
        DownloadSession session = (DownloadSession) o;
        
        // Without a stored session, nothing is logged or deleted, and the result is null.
        if (session == null) {
            return Futures.immediateFuture(null);
        }
        
        MddUtils.logDebugVarargs("%s: Deleting file group %s for uninstalled app %s", 
            "FileGroupManager", config.groupName, config.owner);
        manager.eventLogger.logEvent(1049);
        
        ListenableFuture<Boolean> deleteFuture = manager.dataStore.deleteGroup(config);
        return FutureChains.transform(deleteFuture, new DeleteResultCallback(manager), manager.executor);
    }
}
