/*
 * Callback for the reachability update future that only logs. It logs a warning with the cause on
 * failure and an info line on success, and it ignores the result value.
 */
package unnamed;

final class ReachabilityUpdateCallback2 implements FutureCallback {
    public ReachabilityUpdateCallback2() {}

    @Override
    public final void onFailure(Throwable th) {
        final LogBuilder log = (LogBuilder)DuoVideoTech.logger.atWarning();
        log.withCause(th);
        log.withLogSite("", "onFailure", 119, "DuoVideoTech.java");
        log.log("could not update reachability");
    }

    @Override
    public final void onSuccess(Object obj) {
        final LogBuilder log = (LogBuilder)DuoVideoTech.logger.atInfo();
        log.withLogSite("", "onSuccess", 114, "DuoVideoTech.java");
        log.log("update reachability successfully");
    }
}
