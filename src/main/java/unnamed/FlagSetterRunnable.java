package unnamed;

/** Callback that gets invoked to update the {@link #peer} flag */
final class FlagSetterRunnable implements Runnable {

  private final ConversationHistoryCallDetailsActivityPeer peer;

  public FlagSetterRunnable(ConversationHistoryCallDetailsActivityPeer conversationHistoryCallDetailsActivityPeer) {
    this.peer = conversationHistoryCallDetailsActivityPeer;
  }

  @Override
  public void run() {
    // Only ever sets the flag to true, so running this again changes nothing.
    peer.isLoadScheduled = true;
  }
}
