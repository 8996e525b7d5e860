/*
 * Last catch of the registration flow. Any exception from the combined work is logged at severe
 * level and turned into a failure result rather than a failed future.
 */
package unnamed;

final class RegistrationFailureFunction implements Function {
    static final Function INSTANCE = new RegistrationFailureFunction();

    private RegistrationFailureFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        RegistrationWorker.LOGGER.atSevere().withCause((Exception) obj).withLogSite("com/android/dialer/businessvoice/control/worker/RegistrationWorker", "lambda$startWork$1", 170, "RegistrationWorker.java").log("failed to complete work successfully");
        return SpamListChecker.failure();
    }
}
