/*
 * Fallback for a failed bottom action properties load: it logs the cause at severe level and then
 * still updates the peer's view.
 */
package unnamed;

/** Updates the view with default bottom action properties when loading them fails. */
public final class BottomActionPropertiesFailureListener
    implements FailureCallback {
  private final ConversationHistoryCallDetailsActivityPeer peer;

  public BottomActionPropertiesFailureListener(ConversationHistoryCallDetailsActivityPeer conversationHistoryCallDetailsActivityPeer) {
    this.peer = conversationHistoryCallDetailsActivityPeer;
  }

  @Override
  public void onFailure(Throwable t) {
    LogBuilder logger = (LogBuilder) ConversationHistoryCallDetailsActivityPeer.LOGGER.atSevere();
    logger.withCause(t);
    logger.X(
        "com/android/dialer/conversationhistorycalldetails/ConversationHistoryCallDetailsActivityPeer",
        "lambda$loadBottomActionContainer$13",
        697,
        "ConversationHistoryCallDetailsActivityPeer.java");
    logger.q("failed to fetch bottom action properties");
    // Hides the RTT buttons and uses the default Wi-Fi calling config, so the view still gets a
    // complete value after the failure.
    peer.updateView(
        BottomActionContainerProperties.create(false, WifiCallingIconsConfig.DEFAULT_INSTANCE));
  }
}
