/*
 * Recovery step for a failed business-cache fetch. It still calls registerDevice with the same
 * request builder and logs the exception at severe level. It then returns a failed future holding
 * that same exception, so the overall registration chain still fails.
 */
package unnamed;

final class BusinessCacheFailureFunction implements AsyncFunction {
    private final RegistrationWorker worker;
    private final MessageBuilder requestBuilder;

    public BusinessCacheFailureFunction(RegistrationWorker registrationWorker, MessageBuilder messageBuilder) {
        this.worker = registrationWorker;
        this.requestBuilder = messageBuilder;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        RegistrationWorker registrationWorker = this.worker;
        Exception exc = (Exception) obj;
        // Device registration runs before the error is passed on, so it happens whether the fetch
        // failed or succeeded.
        registrationWorker.registerDevice(this.requestBuilder);
        RegistrationWorker.LOGGER.atSevere().withCause(exc).withLogSite("com/android/dialer/businessvoice/control/worker/RegistrationWorker", "lambda$updateBusinessCache$9", 369, "RegistrationWorker.java").log("Failed to report vcall stats / update business cache.");
        return Futures.immediateFailedFuture(exc);
    }
}
