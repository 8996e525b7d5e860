/*
 * Recovers a file fetch that failed with MissingFileException. It logs an error, and logs event
 * 1062 with the session's name and state. If the experiment flag is enabled, it deletes the group
 * config and maps the result to NONE; with the flag off, it completes with NONE and keeps the
 * group.
 */
package unnamed;

final class MissingFileHandler implements AsyncFunction {
    private final FileGroupManager manager;
    private final DownloadSession session;
    private final FileGroupConfig config;

    public MissingFileHandler(FileGroupManager manager, DownloadSession session, FileGroupConfig config) {
        this.manager = manager;
        this.session = session;
        this.config = config;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        FileGroupManager manager = this.manager;
        DownloadSession session = this.session;
        FileGroupConfig config = this.config;
        MissingFileException exception = (MissingFileException) o;
        
        MddUtils.logError("Found missing file. Logging and deleting file group.");
        manager.eventLogger.logGroupEvent(1062, session.groupName, session.state);
        
        // The exception itself is never inspected, so every MissingFileException gets the same
        // handling.
        if (ExperimentFlags.INSTANCE.get().isEnabled()) {
            ListenableFuture<Boolean> deleteFuture = manager.dataStore.deleteGroup(config);
            return FutureChains.transform(deleteFuture, NoneResultMapper.INSTANCE, manager.executor);
        }
        
        return Futures.immediateFuture(DownloadResult.NONE);
    }
}
