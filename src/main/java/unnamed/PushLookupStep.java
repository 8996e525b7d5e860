/*
 * Looks up a cached push notification for the call once the creation-time future and the number
 * lookup have both succeeded. It passes the lookup result's label and the creation time to
 * getWithinAge. Without a creation time it fails with VerificationException, so the push failure
 * handler takes over.
 */
package unnamed;

import java.util.Optional;

final class PushLookupStep implements AsyncCallable {
  private final VerificationProvisioning provisioning;
  /**
   * Holds the memoized creation-time future, whose result is an Optional of Long.
   */
  private final ListenableFuture creationTimeFuture;
  /**
   * Holds the number lookup future from ContactLookupRepository; its result supplies the label.
   */
  private final ListenableFuture pushResponseFuture;

  public PushLookupStep(
      VerificationProvisioning verificationProvisioning,
      ListenableFuture listenableFuture,
      ListenableFuture listenableFuture2) {
    this.provisioning = verificationProvisioning;
    this.creationTimeFuture = listenableFuture;
    this.pushResponseFuture = listenableFuture2;
  }

  @Override
  public final ListenableFuture call() {
    VerificationProvisioning verificationProvisioning = provisioning;
    ListenableFuture listenableFuture = creationTimeFuture;
    ListenableFuture listenableFuture2 = pushResponseFuture;
    // getDone is safe here because whenAllSucceed runs this callable only after both futures
    // succeed.
    Optional creationTime = (Optional) Futures.getDone(listenableFuture);
    ProtoMessage pushResponse = (ProtoMessage) Futures.getDone(listenableFuture2);
    if (!creationTime.isPresent()) {
      VerificationProvisioning.LOG.atWarning()
          .withInjectedLogSite(
              "com/android/dialer/businessvoice/verifiedcall/impl/lookup/VerificationProvisioning",
              "lambda$lookupPushResponse$4",
              224,
              "VerificationProvisioning.java")
          .log("call creation time not available");
      return Futures.immediateFailedFuture(
          new VerificationException("call creation time not available"));
    }
    return verificationProvisioning.pendingFutureCache.getWithinAge(
        pushResponse.label, ((Long) creationTime.get()).longValue());
  }
}
