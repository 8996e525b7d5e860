/*
 * Callback for a dial-or-reject future: a failure is logged at warning level with its cause, while
 * success does nothing, so only errors leave a trace.
 */
package unnamed;

final class DialFailureCallback implements FutureCallback
{
    public final void onFailure(final Throwable t) {
        final LogBuilder log = (LogBuilder) RevelioDriver.LOGGER.atWarning();
        log.withCause(t);
        log.X("com/android/dialer/revelio/impl/RevelioDriver$3", "onFailure", 553, "RevelioDriver.java");
        log.q("failed to dial or reject call");
    }
    
    public final void onSuccess(final Object o) {
    }
}
