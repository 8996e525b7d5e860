package unnamed;

/**
 * Only logs whether the manually screened call was stored as INCOMING. Neither outcome changes
 * call state.
 */
final class MarkIncomingCallback implements sry
{
    public final void a(final Throwable t) {
        final sgq log = (sgq) RevelioDriver.LOGGER.b();
        log.W(t);
        log.X("com/android/dialer/revelio/impl/RevelioDriver$2", "onFailure", 456, "RevelioDriver.java");
        log.q("Failed to mark manually screened call as INCOMING");
    }
    
    public final void b(final Object o) {
        final sgq log = (sgq) RevelioDriver.LOGGER.d();
        log.X("com/android/dialer/revelio/impl/RevelioDriver$2", "onSuccess", 451, "RevelioDriver.java");
        log.q("Successfully marked manually call screened call as INCOMING");
    }
}
