/*
 * Records the outcome of a spam query under PatronusSpam.SPAM_QUERY_EVENT: result code 2 plus a
 * successful-query event on success, and result code 3 on failure.
 */
package unnamed;

final class SpamQueryCallback implements FutureCallback {
  final PatronusSpam checker;

  public SpamQueryCallback(PatronusSpam checker) {
    this.checker = checker;
  }

  @Override
  public final void onFailure(Throwable throwable) {
    checker.jobRecorder.recordResult(PatronusSpam.SPAM_QUERY_EVENT, 3);
  }

  @Override
  public final void onSuccess(Object object) {
    SpamStatus spamStatus = (SpamStatus) object;
    checker.eventLogger.logSecondaryEvent(CallEventType.PATRONUS_SPAM_SUCCESSFULLY_QUERIED);
    checker.jobRecorder.recordResult(PatronusSpam.SPAM_QUERY_EVENT, 2);
  }
}
