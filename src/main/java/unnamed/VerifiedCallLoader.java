/*
 * Second step of getVerifiedCall: from the business lookup's UpdateCallerStatusRequest it starts a
 * number lookup and a logo load in parallel, then hands both to VerifiedCallBuilderTask.
 */
package unnamed;

final class VerifiedCallLoader implements AsyncFunction {
  private final CallVerifierImpl verifier;

  public VerifiedCallLoader(CallVerifierImpl verifier) {
    this.verifier = verifier;
  }

  @Override
  public final ListenableFuture apply(Object status) {
    CallVerifierImpl verifier = this.verifier;
    UpdateCallerStatusRequest request = (UpdateCallerStatusRequest) status;
    // A request equal to the default instance returns an empty CallVerificationInfo at once, with
    // no further lookups.
    if (request.equals(UpdateCallerStatusRequest.DEFAULT_INSTANCE)) {
      return Futures.immediateFuture(CallVerificationInfo.empty());
    }
    CallerStatus callerStatus =
        request.status == null ? CallerStatus.DEFAULT_INSTANCE : request.status;
    CallVerificationInfoBuilder builder = CallVerificationInfo.newBuilder();
    String phoneNumber = callerStatus.phoneNumber;

    ListenableFuture infoFuture =
        verifier.verifiedCallManager.lookupBusinessNumber(phoneNumber);
    ListenableFuture logoFuture =
        verifier.logoLoader.loadLogo(callerStatus.logoUrl);

    // Each call creates its own builder, so concurrent requests never share one.
    return FutureTransforms.whenAllSucceed(infoFuture, logoFuture)
        .call(
            new VerifiedCallBuilderTask(verifier, infoFuture, logoFuture, phoneNumber, callerStatus, builder),
            verifier.executor);
  }
}
