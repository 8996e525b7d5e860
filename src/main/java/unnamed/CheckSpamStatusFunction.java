/*
 * Turns a Boolean into a future spam status for one number. True, which the log treats as the
 * number being in the user's contacts, yields the default status at once. False records the query
 * and then chains a remote lookup, GetSpamStatusFunction on the checker's executor, and
 * toSpamStatus.
 */
package unnamed;

final class CheckSpamStatusFunction implements AsyncFunction {
  private final PatronusSpam checker;
  private final String number;

  public CheckSpamStatusFunction(PatronusSpam checker, String number) {
    this.checker = checker;
    this.number = number;
  }

  @Override
  public final ListenableFuture apply(Object object) {
    PatronusSpam checker = this.checker;
    String number = this.number;
    ListenableFuture future;
    if (((Boolean) object)) {
      LogBuilder logger = (LogBuilder) PatronusSpam.LOGGER.atInfo();
      logger.X("com/android/dialer/spam/patronus/PatronusSpam", "lambda$checkSpamStatus$0", 175, "PatronusSpam.java");
      logger.q("Number is in user contacts so skipping patronus check");
      future = Futures.immediateFuture(PatronusSpam.DEFAULT_SPAM_STATUS);
    } else {
      checker.eventLogger.logSecondaryEvent(CallEventType.PATRONUS_SPAM_QUERIED);
      checker.jobRecorder.record(PatronusSpam.SPAM_QUERY_EVENT);
      ChainedFuture lookupFuture = ChainedFuture
          .from(
              checker.lookupClient.lookup(number, ClientCredentials.create(checker.context)))
          .transformAsync(new GetSpamStatusFunction(checker), checker.executor)
          .transform(given0 -> PatronusSpam.toSpamStatus((CallerInfoResponse) given0), DirectExecutor.INSTANCE);
      // Attached to lookupFuture rather than to the caught future, so SpamQueryCallback still sees
      // a failure before catchingAsync replaces it with the default status.
      FutureTransforms.addCallback(lookupFuture, new SpamQueryCallback(checker), DirectExecutor.INSTANCE);
      // Only Exception subclasses are replaced by the default status; an Error still fails the
      // returned future.
      future = FutureTransforms.catchingAsync(lookupFuture, Exception.class,
          new SpamQueryFailureFunction2(checker), DirectExecutor.INSTANCE);
    }
    return future;
  }
}
