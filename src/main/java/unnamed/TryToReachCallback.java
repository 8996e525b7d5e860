package unnamed;

/**
 * Logs when the try-to-reach message fails to play. Success is ignored.
 */
final class TryToReachCallback implements sry
{
    public final void a(final Throwable t) {
        final sgq log = (sgq) RevelioDriver.LOGGER.c();
        log.W(t);
        log.X("com/android/dialer/revelio/impl/RevelioDriver$4", "onFailure", 623, "RevelioDriver.java");
        log.q("Failed to play try to reach message to caller");
    }
    
    public final void b(final Object o) {
    }
}
