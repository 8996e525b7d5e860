package unnamed;

/**
 * Asks the spam checker, once it is built, about the call's number, and keeps the answer's future
 * on the call so that the in-call UI reads the spam status from it when it is done.
 */
final class LookupResultFunction implements AsyncFunction<Object, Object> {
  private final DialerCall call;

  LookupResultFunction(DialerCall call) {
    this.call = call;
  }

  @Override
  public ListenableFuture<Object> apply(Object spamChecker) {
    ListenableFuture future =
        ((BlockedNumbersHelper) spamChecker).checkSpamStatus(call.telecomCall.getDetails());
    call.spamCheckFuture = java.util.Optional.of(future);
    return future;
  }
}
