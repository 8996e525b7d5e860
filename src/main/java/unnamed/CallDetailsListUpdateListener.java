/*
 * Applies a loaded CallLogEntryList to the peer's stored list, toolbar and adapter, and must run
 * on the main thread.
 */
package unnamed;

/**
 * Shows a loaded call details list, unless the activity is finishing or list updates are
 * currently blocked.
 */
final class CallDetailsListUpdateListener implements SuccessCallback {

  private final ConversationHistoryCallDetailsActivityPeer peer;

  public CallDetailsListUpdateListener(ConversationHistoryCallDetailsActivityPeer conversationHistoryCallDetailsActivityPeer) {
    this.peer = conversationHistoryCallDetailsActivityPeer;
  }

  @Override
  public void onSuccess(Object value) {
    CallLogEntryList result = (CallLogEntryList) value;
    EntryPoints.checkMainThread();
    // A finishing or destroyed activity drops the result, so no views are touched after teardown.
    if (peer.activity.isFinishing() || peer.activity.isDestroyed()) {
      return;
    }
    // DeleteSnackbarCallback2 sets isResumed to true while its delete snackbar shows. Results are
    // skipped until onDismissed clears it.
    if (peer.isResumed) {
      LogBuilder logger = (LogBuilder) ConversationHistoryCallDetailsActivityPeer.LOGGER.atInfo();
      logger.X(
          "com/android/dialer/conversationhistorycalldetails/ConversationHistoryCallDetailsActivityPeer",
          "setCallDetailsList",
          880,
          "ConversationHistoryCallDetailsActivityPeer.java");
      logger.q("updating call details list is blocked");
      return;
    }
    // Stored even when the adapter is null; only the adapter update below depends on an adapter
    // existing.
    peer.displayMode = result;
    ConversationHistoryState updatedViewState = peer.createState();
    peer.toolbar.setCallDetails(updatedViewState);
    // An absent call details proto falls back to its default instance, so the adapter never
    // receives null here.
    if (peer.adapter != null) {
      peer.adapter.updateData(result);
      peer.adapter.setTranscriptSession(
          updatedViewState.callDetails == null
              ? CallDetailsProto.DEFAULT_INSTANCE
              : updatedViewState.callDetails);
    }
  }
}
