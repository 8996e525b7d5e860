/*
 * Callback for updating the screening notification. Failure logs at warning level with the cause,
 * success logs at info level, the result value is ignored, and neither branch rethrows.
 */
package unnamed;

final class NotificationUpdateCallback implements FutureCallback
{
    public final void onFailure(final Throwable t) {
        final LogBuilder log = (LogBuilder) RevelioDriver.LOGGER.atWarning();
        log.withCause(t);
        log.X("com/android/dialer/revelio/impl/RevelioDriver$5", "onFailure", 640, "RevelioDriver.java");
        log.q("Failed to update screening notification");
    }
    
    public final void onSuccess(final Object o) {
        final LogBuilder log = (LogBuilder) RevelioDriver.LOGGER.atInfo();
        log.X("com/android/dialer/revelio/impl/RevelioDriver$5", "onSuccess", 635, "RevelioDriver.java");
        log.q("Updated screening notification");
    }
}
