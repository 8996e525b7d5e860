/*
 * Callback for the future that marks a manually screened call as INCOMING. Failure is logged at
 * severe level with the cause, and success at info level; neither branch rethrows or retries.
 */
package unnamed;

final class MarkIncomingCallback implements FutureCallback
{
    public final void onFailure(final Throwable t) {
        final LogBuilder log = (LogBuilder) RevelioDriver.LOGGER.atSevere();
        log.withCause(t);
        log.X("com/android/dialer/revelio/impl/RevelioDriver$2", "onFailure", 456, "RevelioDriver.java");
        log.q("Failed to mark manually screened call as INCOMING");
    }
    
    /**
     * The result value o is ignored.
     */
    public final void onSuccess(final Object o) {
        final LogBuilder log = (LogBuilder) RevelioDriver.LOGGER.atInfo();
        log.X("com/android/dialer/revelio/impl/RevelioDriver$2", "onSuccess", 451, "RevelioDriver.java");
        log.q("Successfully marked manually call screened call as INCOMING");
    }
}
