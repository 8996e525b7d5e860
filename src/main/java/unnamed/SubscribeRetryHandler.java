/*
 * Continues a subscription step by step. On a true result it calls manager.subscribe again with
 * the count raised by one and the same maximum, and returns that future. On a false result it logs
 * the group name and completes with false.
 */
package unnamed;

final class SubscribeRetryHandler implements AsyncFunction {
    private final FileGroupManager manager;
    private final DownloadSession session;
    private final int retryCount;
    private final int maxRetries;

    public SubscribeRetryHandler(FileGroupManager manager, DownloadSession session, int retryCount, int maxRetries) {
        this.manager = manager;
        this.session = session;
        this.retryCount = retryCount;
        this.maxRetries = maxRetries;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        FileGroupManager manager = this.manager;
        DownloadSession session = this.session;
        int retries = this.retryCount;
        int maxRetries = this.maxRetries;
        Boolean success = (Boolean) o;
        
        if (success) {
            // Continue with the next step of the subscription
            return manager.subscribe(session, retries + 1, maxRetries);
        }
        
        // A false result ends the sequence here, and no further subscribe call is made for this
        // session.
        MddUtils.logErrorWithArgs("%s: Subscribing to file failed for group: %s", "FileGroupManager", session.groupName);
        return Futures.immediateFuture(false);
    }
}
