/*
 * Catching step for the previously-verified lookup in the constellation sync. It logs the
 * exception as a warning and returns null, so the chain goes on to the refresh step instead of
 * failing.
 */
package unnamed;

final class PreviousVerificationFailureLogger implements Function {
    static final Function INSTANCE = new PreviousVerificationFailureLogger();

    private PreviousVerificationFailureLogger() {
    }

    @Override
    public final Object apply(Object obj) {
        ConstellationSyncWorker.LOGGER.atWarning().withCause((Exception) obj).withLogSite("com/android/dialer/businessvoice/control/worker/ConstellationSyncWorker", "lambda$fillPreviouslyConstellationVerified$5", 158, "ConstellationSyncWorker.java").log("failed to get if previously Constellation verified");
        return null;
    }
}
