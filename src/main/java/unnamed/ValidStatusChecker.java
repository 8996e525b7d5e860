/*
 * Checks a stored session's error code through JsonValueReader.nextStatus. A status other than 0
 * or 1 returns the future supplied through the manager's lazy provider chain. A null session, or a
 * status of 0 or 1, completes with true.
 */
package unnamed;

final class ValidStatusChecker implements AsyncFunction {
    private final FileGroupManager manager;

    public ValidStatusChecker(FileGroupManager manager) {
        this.manager = manager;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        FileGroupManager manager = this.manager;
        DownloadSession session = (DownloadSession) o;
        
        if (session != null) {
            int status = JsonValueReader.nextStatus(session.errorCode);
            if (status != 0 && status != 1) {
                return (ListenableFuture) ((BindingProvider) ((Lazy) manager.lazyProvider.get()).get()).get();
            }
        }
        
        return Futures.immediateFuture(true);
    }
}
