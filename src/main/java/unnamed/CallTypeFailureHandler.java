/*
 * Failure handler for a call-type update: it logs its input at severe level as the cause, with the
 * stored callType substituted into the message, and returns null.
 */
package unnamed;

final class CallTypeFailureHandler implements Function
{
    private final int callType;
    
    public CallTypeFailureHandler(final int callType) {
        this.callType = callType;
    }
    
    public final Object apply(final Object o) {
        final LogBuilder log = (LogBuilder) RevelioDriver.LOGGER.atSevere();
        // The cast assumes the input is a Throwable; any other type throws ClassCastException.
        log.withCause((Throwable) o);
        log.X("com/android/dialer/revelio/impl/RevelioDriver", "lambda$updateRevelioCallTypeInDatabase$6", 325, "RevelioDriver.java");
        log.log("Failed to mark automatically screened call as call type %d", this.callType);
        return null;
    }
}
