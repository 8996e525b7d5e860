package unnamed;

/**
 * Posts the missed call's notification once the carrier's verification of the caller is known,
 * showing the verified business (name, logo, reason) when there is one.
 */
final class VerifiedCallFunction implements AsyncFunction {
  private final MissedCallNotifier notifier;
  private final MissedCall missedCall;
  private final ContactLookupResult lookupResult;

  VerifiedCallFunction(MissedCallNotifier notifier, MissedCall missedCall, ContactLookupResult lookupResult) {
    this.notifier = notifier;
    this.missedCall = missedCall;
    this.lookupResult = lookupResult;
  }

  @Override
  public ListenableFuture apply(Object verification) {
    return notifier.notifyVerifiedCall(missedCall, lookupResult, (CallVerificationInfo) verification);
  }
}
