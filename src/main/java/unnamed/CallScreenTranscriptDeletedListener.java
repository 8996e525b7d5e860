/*
 * Shared success callback that DeleteSnackbarCallback2 registers for Call Screen transcript
 * deletion. It ignores the result and only logs an info line.
 */
package unnamed;

final class CallScreenTranscriptDeletedListener implements SuccessCallback {

  static final SuccessCallback INSTANCE = new CallScreenTranscriptDeletedListener();

  private CallScreenTranscriptDeletedListener() {}

  @Override
  public void onSuccess(Object result) {
    LogBuilder logger = (LogBuilder) ConversationHistoryCallDetailsActivityPeer.LOGGER.atInfo();
    logger.X(
        "com/android/dialer/conversationhistorycalldetails/ConversationHistoryCallDetailsActivityPeer",
        "lambda$deleteCallScreenTranscripts$10",
        680,
        "ConversationHistoryCallDetailsActivityPeer.java");
    logger.q("Call Screen transcript deleted");
  }
}
