package unnamed;

/**
 * Logs whether the missed call notification was posted. A failure is logged with its cause and
 * nothing else happens.
 */
final class MissedCallCallback implements sry
{
    public final void a(final Throwable t) {
        final sgq log = (sgq) RevelioDriver.LOGGER.c();
        log.W(t);
        log.X("com/android/dialer/revelio/impl/RevelioDriver$7", "onFailure", 832, "RevelioDriver.java");
        log.q("unable to post missed call notification");
    }
    
    public final void b(final Object o) {
        final sgq log = (sgq) RevelioDriver.LOGGER.d();
        log.X("com/android/dialer/revelio/impl/RevelioDriver$7", "onSuccess", 827, "RevelioDriver.java");
        log.q("missed call notification posted");
    }
}
