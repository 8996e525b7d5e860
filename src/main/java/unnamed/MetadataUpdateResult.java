/*
 * Checks the Boolean result of a metadata write. False logs event 1036 and fails with an
 * IOException. True completes with the captured session, and when commitChanges is set it also
 * logs event 1072 with the session's name and state.
 */
package unnamed;

import java.io.IOException;

final class MetadataUpdateResult implements AsyncFunction {
    private final FileGroupManager manager;
    private final boolean commitChanges;
    private final DownloadSession groupMetadata;

    public MetadataUpdateResult(FileGroupManager manager, boolean commitChanges, DownloadSession groupMetadata) {
        this.manager = manager;
        this.commitChanges = commitChanges;
        this.groupMetadata = groupMetadata;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        FileGroupManager manager = this.manager;
        boolean shouldLog = this.commitChanges;
        DownloadSession metadata = this.groupMetadata;
        Boolean success = (Boolean) o;
        
        if (!success) {
            manager.eventLogger.logEvent(1036);
            return Futures.immediateFailedFuture(new IOException("Unable to update file group metadata"));
        }
        
        // The flag only controls this log entry; the returned session is the same either way.
        if (shouldLog) {
            manager.eventLogger.logGroupEvent(1072, metadata.groupName, metadata.state);
        }
        
        return Futures.immediateFuture(metadata);
    }
}
