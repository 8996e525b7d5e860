/*
 * Callback for posting a missed-call notification. A failure is logged at warning level with its
 * cause, and success at info level; neither branch retries or rethrows.
 */
package unnamed;

final class MissedCallCallback implements FutureCallback
{
    public final void onFailure(final Throwable t) {
        final LogBuilder log = (LogBuilder) RevelioDriver.LOGGER.atWarning();
        log.withCause(t);
        log.X("com/android/dialer/revelio/impl/RevelioDriver$7", "onFailure", 832, "RevelioDriver.java");
        log.q("unable to post missed call notification");
    }
    
    public final void onSuccess(final Object o) {
        final LogBuilder log = (LogBuilder) RevelioDriver.LOGGER.atInfo();
        log.X("com/android/dialer/revelio/impl/RevelioDriver$7", "onSuccess", 827, "RevelioDriver.java");
        log.q("missed call notification posted");
    }
}
