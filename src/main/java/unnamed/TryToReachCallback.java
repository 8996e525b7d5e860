/*
 * Callback for playing the try-to-reach message to the caller: only a failure is logged, at
 * warning level with its cause, and success is ignored.
 */
package unnamed;

final class TryToReachCallback implements FutureCallback
{
    public final void onFailure(final Throwable t) {
        final LogBuilder log = (LogBuilder) RevelioDriver.LOGGER.atWarning();
        log.withCause(t);
        log.X("com/android/dialer/revelio/impl/RevelioDriver$4", "onFailure", 623, "RevelioDriver.java");
        log.q("Failed to play try to reach message to caller");
    }
    
    public final void onSuccess(final Object o) {
    }
}
