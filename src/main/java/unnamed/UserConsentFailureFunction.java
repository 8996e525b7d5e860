/*
 * Catching step for consent registration. It logs the exception at severe level and returns it as
 * a failed future, so the error still reaches the flow's combined result.
 */
package unnamed;

final class UserConsentFailureFunction implements AsyncFunction {
    static final AsyncFunction INSTANCE = new UserConsentFailureFunction();

    private UserConsentFailureFunction() {
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Exception exc = (Exception) obj;
        RegistrationWorker.LOGGER.atSevere().withCause(exc).withLogSite("com/android/dialer/businessvoice/control/worker/RegistrationWorker", "lambda$sendUserConsent$7", 348, "RegistrationWorker.java").log("user consent worker did not succeed");
        return Futures.immediateFailedFuture(exc);
    }
}
