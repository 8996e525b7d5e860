/*
 * Second step of getVerifiedCallsById: it picks the entry for the captured id from the loaded map
 * and turns it into a CallVerificationInfo.
 */
package unnamed;

final class VerifiedCallByNumberLoader implements AsyncFunction {
  private final CallVerifierImpl verifier;
  private final long id;

  public VerifiedCallByNumberLoader(CallVerifierImpl verifier, long id) {
    this.verifier = verifier;
    this.id = id;
  }

  @Override
  public final ListenableFuture apply(Object verifiedCallBusinesses) {
    CallVerifierImpl verifier = this.verifier;
    long id = this.id;
    // ImmutableMap.get returns null for a missing id, which falls through to the empty result
    // below.
    CallVerificationProto callVerification = (CallVerificationProto) ((ImmutableMap) verifiedCallBusinesses).get(id);
    CallVerificationInfoBuilder builder = CallVerificationInfo.newBuilder();
    ListenableFuture result;
    // The payload is read as a CallerVerificationInfo only when flags is 4. Any other entry gives
    // an immediate empty CallVerificationInfo.
    if (callVerification != null && callVerification.flags == 4) {
      String logoUrl = ((CallerVerificationInfo) callVerification.payload).logoUrl;
      builder.setBusinessName(logoUrl);
      String callReason = callVerification.flags == 4 ? ((CallerVerificationInfo) callVerification.payload).displayName : CallerVerificationInfo.DEFAULT_INSTANCE.displayName;
      builder.setCallReason(callReason);
      String businessLogoUrl = callVerification.flags == 4 ? ((CallerVerificationInfo) callVerification.payload).businessId : CallerVerificationInfo.DEFAULT_INSTANCE.businessId;
      builder.setBusinessLogoUrl(businessLogoUrl);
      // Text fields are filled from the payload first; CallVerificationResultApplier then sets the
      // loaded logo and builds. The returned info completes only when the logo load does.
      result = FutureTransforms.transform(
          verifier.logoLoader.loadLogo(
              callVerification.flags == 4
                  ? ((CallerVerificationInfo) callVerification.payload).businessId
                  : CallerVerificationInfo.DEFAULT_INSTANCE.businessId),
          new CallVerificationResultApplier(builder),
          verifier.executor);
    } else {
      result = Futures.immediateFuture(CallVerificationInfo.empty());
    }
    return result;
  }
}
