/*
 * Receives loaded BottomActionContainerProperties, logs them at info level through their toString,
 * and passes them to the peer's updateView. The failure path,
 * BottomActionPropertiesFailureListener, passes defaults instead.
 */
package unnamed;

/** Interprets properties and uses them to update views accordingly. */
public final class BottomActionPropertiesSuccessListener implements SuccessCallback {

  private final ConversationHistoryCallDetailsActivityPeer peer;

  public BottomActionPropertiesSuccessListener(ConversationHistoryCallDetailsActivityPeer conversationHistoryCallDetailsActivityPeer) {
    this.peer = conversationHistoryCallDetailsActivityPeer;
  }

  @Override
  public void onSuccess(Object result) {
    // The cast assumes the future this listener is registered on yields
    // BottomActionContainerProperties.
    BottomActionContainerProperties properties = (BottomActionContainerProperties) result;
    LogBuilder logger = (LogBuilder) ConversationHistoryCallDetailsActivityPeer.LOGGER.atInfo();
    logger.X(
        "com/android/dialer/conversationhistorycalldetails/ConversationHistoryCallDetailsActivityPeer",
        "lambda$loadBottomActionContainer$12",
        692,
        "ConversationHistoryCallDetailsActivityPeer.java");
    logger.log("successfully fetched bottom action properties: %s", properties);
    peer.updateView(properties);
  }
}
