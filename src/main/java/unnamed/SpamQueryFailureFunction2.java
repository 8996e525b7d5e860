/*
 * Recovers from a failed spam query by logging it at severe level, recording a timeout or
 * other-failure event, and returning the default spam status so the caller's future completes
 * normally.
 */
package unnamed;

final class SpamQueryFailureFunction2 implements AsyncFunction {
  private final PatronusSpam checker;

  public SpamQueryFailureFunction2(PatronusSpam checker) {
    this.checker = checker;
  }

  @Override
  public final ListenableFuture apply(Object object) {
    PatronusSpam checker = this.checker;
    Exception exception = (Exception) object;
    LogBuilder logger = (LogBuilder) PatronusSpam.LOGGER.atSevere();
    logger.withCause(exception);
    logger.X("com/android/dialer/spam/patronus/PatronusSpam", "lambda$getSpamStatus$3", 316, "PatronusSpam.java");
    logger.q("querying patronus spam failed");
    ContactEventLogger contactEventLogger = checker.eventLogger;
    // Only an RpcException whose status code is DEADLINE_EXCEEDED counts as a timeout; every other
    // exception, RPC or not, is logged as an other failure.
    CallEventType callEventType = exception instanceof RpcException
        && ((RpcException) exception).getStatus().code.equals(RpcStatus.Code.DEADLINE_EXCEEDED) ?
            CallEventType.PATRONUS_SPAM_FAILED_QUERY_TIMEOUT :
            CallEventType.PATRONUS_SPAM_FAILED_QUERY_OTHER;
    contactEventLogger.logSecondaryEvent(callEventType);
    return Futures.immediateFuture(PatronusSpam.DEFAULT_SPAM_STATUS);
  }
}
