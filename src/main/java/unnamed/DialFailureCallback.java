package unnamed;

/**
 * Logs a failure to dial or reject. Success needs no action.
 */
final class DialFailureCallback implements sry
{
    public final void a(final Throwable t) {
        final sgq log = (sgq) RevelioDriver.LOGGER.c();
        log.W(t);
        log.X("com/android/dialer/revelio/impl/RevelioDriver$3", "onFailure", 553, "RevelioDriver.java");
        log.q("failed to dial or reject call");
    }
    
    public final void b(final Object o) {
    }
}
