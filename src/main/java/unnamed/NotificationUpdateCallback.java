package unnamed;

/**
 * Logs the outcome of updating the screening notification. A failure is logged with its cause and
 * not retried.
 */
final class NotificationUpdateCallback implements sry
{
    public final void a(final Throwable t) {
        final sgq log = (sgq) RevelioDriver.LOGGER.c();
        log.W(t);
        log.X("com/android/dialer/revelio/impl/RevelioDriver$5", "onFailure", 640, "RevelioDriver.java");
        log.q("Failed to update screening notification");
    }
    
    public final void b(final Object o) {
        final sgq log = (sgq) RevelioDriver.LOGGER.d();
        log.X("com/android/dialer/revelio/impl/RevelioDriver$5", "onSuccess", 635, "RevelioDriver.java");
        log.q("Updated screening notification");
    }
}
