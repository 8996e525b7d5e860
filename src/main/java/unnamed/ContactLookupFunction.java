package unnamed;

/**
 * Chooses the notification path from the contact lookup result.
 */
final class ContactLookupFunction implements AsyncFunction {
  private final MissedCallNotifier missedCallNotifier;
  private final MissedCall missedCall;

  public ContactLookupFunction(MissedCallNotifier missedCallNotifier, MissedCall missedCall) {
    this.missedCallNotifier = missedCallNotifier;
    this.missedCall = missedCall;
  }

  @Override
  public final ListenableFuture apply(Object o) {
    ListenableFuture future;
    MissedCallNotifier missedCallNotifier = this.missedCallNotifier;
    MissedCall missedCall = this.missedCall;
    ContactLookupResult result = (ContactLookupResult)o;
    // A non-contact uses carrier verification info when carrierInfo holds a value, and empty info
    // otherwise. That info then goes to VerifiedCallFunction with the lookup result.
    if (!result.isContact) {
      LogBuilder logBuilder = (LogBuilder) MissedCallNotifier.LOGGER.atInfo();
      logBuilder.withInjectedLogSite("com/android/dialer/app/calllog/MissedCallNotifier", "lambda$getNotificationForCall$22", 542, "MissedCallNotifier.java");
      logBuilder.log("No contact, checking for verified call ...");
      ListenableFuture verified = FutureTransforms.transformAsync(
          (ListenableFuture) missedCallNotifier.carrierInfo.get().map(new CallVerificationMapper(missedCall)).orElse(Futures.immediateFuture(CallVerificationInfo.empty())),
          new VerifiedCallFunction(missedCallNotifier, missedCall, result),
          missedCallNotifier.lightweightExecutor);
      future = verified;
    } else {
      // Known contacts skip the carrier verification step entirely.
      future = missedCallNotifier.notifyVerifiedCall(missedCall, result);
    }
    return future;
  }
}
