/*
 * Shared, stateless failure callback for the matched-row lookup. It logs the error with its cause
 * at severe level, and the screen keeps showing its current row.
 */
package unnamed;

final class MatchedRowFailureCallback implements FailureCallback {
  /**
   * Single shared instance; the private constructor prevents creating others.
   */
  static final FailureCallback INSTANCE = new MatchedRowFailureCallback();

  private MatchedRowFailureCallback() {
  }

  @Override
  public void onFailure(Throwable e) {
    LogBuilder log = ConversationHistoryCallDetailsActivityPeer.LOGGER.atSevere();
    log.withCause(e);
    log.withLogSite("com/android/dialer/conversationhistorycalldetails/ConversationHistoryCallDetailsActivityPeer$CoalescedRowsUpdatedReceiver", "lambda$onCoalescedRowUpdated$1", 980, "ConversationHistoryCallDetailsActivityPeer.java");
    log.log("failed to get matched row");
  }
}
