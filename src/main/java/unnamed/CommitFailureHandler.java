/*
 * Turns a Boolean commit outcome into a future: false logs event 1036 and yields a failed future
 * carrying an IOException, while true yields the shared completed ImmediateFuture.NULL.
 */
package unnamed;

import java.io.IOException;

final class CommitFailureHandler implements AsyncFunction {
    private final FileGroupManager manager;

    public CommitFailureHandler(FileGroupManager manager) {
        this.manager = manager;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        FileGroupManager manager = this.manager;
        Boolean committed = (Boolean) o;
        
        if (!committed) {
            manager.eventLogger.logEvent(1036);
            return Futures.immediateFailedFuture(new IOException("Failed to commit new group metadata to disk."));
        }
        
        return ImmediateFuture.NULL;
    }
}
