/*
 * Last fallback in the verification chain. It marks verificationFailed so CallEndSaver records the
 * failure, logs that neither push nor pull verified the call, and replaces the error with the
 * default status request so that verificationFuture still succeeds.
 */
package unnamed;

final class PullVerificationFailureHandler implements Function {
    private final VerificationProvisioning provisioning;

    public PullVerificationFailureHandler(VerificationProvisioning verificationProvisioning) {
        this.provisioning = verificationProvisioning;
    }

    @Override
    public final Object apply(Object obj) {
        VerificationProvisioning verificationProvisioning = this.provisioning;
        verificationProvisioning.verificationFailed.set(true);
        VerificationProvisioning.LOG.atInfo()
                .withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/lookup/VerificationProvisioning",
                        "lambda$processVerifications$3", 206, "VerificationProvisioning.java")
                .log("could not verify call with push or pull.");
        return UpdateCallerStatusRequest.DEFAULT_INSTANCE;
    }
}
