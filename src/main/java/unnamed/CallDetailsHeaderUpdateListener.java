package unnamed;

/**
 * Listener that updates the header of the {@link #peer} when its coalesced row has changed.
 */
public final class CallDetailsHeaderUpdateListener implements SuccessCallback {

  private final ConversationHistoryCallDetailsActivityPeer peer;

  public CallDetailsHeaderUpdateListener(ConversationHistoryCallDetailsActivityPeer conversationHistoryCallDetailsActivityPeer) {
    this.peer = conversationHistoryCallDetailsActivityPeer;
  }

  @Override
  public void onSuccess(Object result) {
    RealtimeRow value = (RealtimeRow) result;
    if (value.equals(peer.coalescedRow)) {
      // Early exit: the call details coalesced row has not changed and thus there cannot be
      // anything new to show.
      return;
    }
    // Stored before building state, so a later equal row exits early.
    peer.coalescedRow = value;

    ConversationHistoryState updatedViewState = peer.createState();
    peer.toolbar.setCallDetails(updatedViewState);
    // Unlike the list listener, this does not null-check the adapter, so the adapter must exist
    // before row updates arrive.
    peer.adapter.setTranscriptSession(
        updatedViewState.callDetails == null
            ? CallDetailsProto.DEFAULT_INSTANCE
            : updatedViewState.callDetails);
    // Invalidate the options menu.
    peer.activity.invalidateOptionsMenu();
  }
}
