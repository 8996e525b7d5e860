/*
 * First fallback after a failed push lookup: it logs the cause, then starts a time-limited pull
 * lookup through PushVerificationTimeout, but only for numbers found in the business cache.
 */
package unnamed;

final class PushVerificationFailureHandler implements AsyncFunction {
  private final VerificationProvisioning provisioning;

  public PushVerificationFailureHandler(VerificationProvisioning verificationProvisioning) {
    this.provisioning = verificationProvisioning;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    VerificationProvisioning verificationProvisioning = provisioning;
    Exception exc = (Exception) obj;
    LogBuilder atWarning = VerificationProvisioning.LOG.atWarning();
    atWarning.withCause(exc);
    atWarning
        .withInjectedLogSite(
            "com/android/dialer/businessvoice/verifiedcall/impl/lookup/VerificationProvisioning",
            "lambda$processVerifications$2",
            196,
            "VerificationProvisioning.java");
    atWarning.log("push verification failed");
    // With no business info, the original exception comes back as a failed future, so the pull
    // fallback handler turns it into the default request.
    return (ListenableFuture)
        verificationProvisioning
            .businessInfo
            .map(new PushVerificationTimeout(verificationProvisioning))
            .orElse(Futures.immediateFailedFuture(exc));
  }
}
