/*
 * For one missed call, takes the set of tags already showing. If the call's normalized number is
 * not among them, it starts the call's notification chain: a call-log lookup on the background
 * executor, then ContactLookupFunction, LookupErrorFunction and ContactVerificationFunction with
 * the tag, each on the lightweight executor.
 */
package unnamed;

final class NotifyCallFunction implements AsyncFunction {
  private final MissedCallNotifier missedCallNotifier;
  private final MissedCall missedCall;

  public NotifyCallFunction(MissedCallNotifier missedCallNotifier, MissedCall missedCall) {
    this.missedCallNotifier = missedCallNotifier;
    this.missedCall = missedCall;
  }

  @Override
  public final ListenableFuture apply(Object o) {
    ImmutableCollection set;
    MissedCallNotifier missedCallNotifier = this.missedCallNotifier;
    MissedCall missedCall = this.missedCall;
    set = (ImmutableSet) o;
    String tag;
    ListenableFuture future;
    // The normalized number serves as the notification tag checked against the set.
    tag = ViewListenerUtil.normalize(missedCall.number);
    // Skip calls whose notification is already showing.
    if (!set.contains(tag)) {
      ChainedFuture lookup = FutureTransforms.submit(new QueryContactCallable(missedCallNotifier, missedCall), missedCallNotifier.backgroundExecutor);
      ChainedFuture transform = lookup.transformAsync(new ContactLookupFunction(missedCallNotifier, missedCall), missedCallNotifier.lightweightExecutor);
      Function lookupErrorFunction = new LookupErrorFunction(missedCallNotifier, missedCall);
      ChainedFuture future2 = transform.transform(lookupErrorFunction, missedCallNotifier.lightweightExecutor);
      AsyncFunction contactVerificationFunction = new ContactVerificationFunction(missedCallNotifier, tag);
      future = FutureTransforms.transformAsync(future2, contactVerificationFunction, missedCallNotifier.lightweightExecutor);
    } else {
      // A call whose notification is already showing yields a completed null future, so the
      // surrounding wait for all calls still succeeds.
      future = ImmediateFuture.NULL;
    }
    return future;
  }
}
