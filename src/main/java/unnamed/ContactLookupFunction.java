/*
 * Async step whose mode depends on the constructor used. With a notifier and a call, it turns a
 * contact lookup result into the next notification step. With two name strings, it runs a
 * ContactLookupBuilder lookup and wraps the answer in an already-completed future.
 */
package unnamed;

final class ContactLookupFunction implements AsyncFunction {
  private final MissedCallNotifier missedCallNotifier;
  private final MissedCall missedCall;
  private final String firstArg;
  private final String secondArg;

  public ContactLookupFunction(MissedCallNotifier missedCallNotifier, MissedCall missedCall) {
    this.missedCallNotifier = missedCallNotifier;
    this.missedCall = missedCall;
    this.firstArg = null;
    this.secondArg = null;
  }

  public ContactLookupFunction(String firstName, String lastName) {
    this.missedCallNotifier = null;
    this.missedCall = null;
    this.firstArg = firstName;
    this.secondArg = lastName;
  }

  @Override
  public final ListenableFuture apply(Object o) {
    // A null notifier marks the name-lookup mode set up by the second constructor.
    if (this.missedCallNotifier == null) {
      String firstName = this.firstArg;
      String lastName = this.secondArg;
      return Futures.immediateFuture(((ContactLookupBuilder) o).lookup(firstName, lastName));
    }
    ListenableFuture future;
    MissedCallNotifier missedCallNotifier = this.missedCallNotifier;
    MissedCall missedCall = this.missedCall;
    ContactLookupResult result = (ContactLookupResult)o;
    // For a non-contact number, it first gets verification info from the carrier info if present,
    // falling back to empty info, and hands that with the result to VerifiedCallFunction; contacts
    // go straight to notifyVerifiedCall.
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
      future = missedCallNotifier.notifyVerifiedCall(missedCall, result);
    }
    return future;
  }
}
