/*
 * Shared success callback that DeleteSnackbarCallback2 registers for RTT transcript deletion. It
 * ignores the result and only logs an info line.
 */
package unnamed;

final class RttTranscriptDeletedListener implements SuccessCallback {

  static final SuccessCallback INSTANCE = new RttTranscriptDeletedListener();

  private RttTranscriptDeletedListener() {}

  @Override
  public void onSuccess(Object result) {
    LogBuilder logger = (LogBuilder) ConversationHistoryCallDetailsActivityPeer.LOGGER.atInfo();
    logger.X(
        "com/android/dialer/conversationhistorycalldetails/ConversationHistoryCallDetailsActivityPeer",
        "lambda$deleteRttranscripts$8",
        661,
        "ConversationHistoryCallDetailsActivityPeer.java");
    logger.q("Rtt transcript deleted");
  }
}
