/*
 * Drives the delete-with-undo flow around a snackbar for one call log entry. onShown hides the
 * entry from the displayed list and sets peer.isResumed, which makes CallDetailsListUpdateListener
 * drop incoming lists; it also clears peer.isDataLoaded, which UndoDeleteClickListener sets on
 * undo. onDismissed reads that flag: after undo it restores the saved list and reloads. Otherwise
 * it deletes the row from the call log, then deletes any Call Screen and RTT transcripts given to
 * the constructor. Each delete future is registered with a CallbackRegistrar tied to the activity.
 */
package unnamed;

import com.android.dialer.conversationhistorycalldetails.ConversationHistoryCallDetailsActivity;

import java.util.ArrayList;

/**
 * Stops updating the UI when showing a blocking action (such as a snackbar alerting the user a row
 * was deleted).
 */
final class DeleteSnackbarCallback2 extends SnackbarCallback {

  final ConversationHistoryCallDetailsActivityPeer peer;
  /**
   * Full list as shown before the delete; onShown filters it, and an undo puts it back unchanged.
   */
  final CallLogEntryList details;
  /**
   * Compared with each entry's startTimeMillis in onShown, and used as the _id value of the call
   * log delete.
   */
  final long callLogId;
  final ImmutableList callScreenTranscripts;
  final ImmutableList rttTranscripts;

  public DeleteSnackbarCallback2(ConversationHistoryCallDetailsActivityPeer conversationHistoryCallDetailsActivityPeer, CallLogEntryList details, long callLogId,
      ImmutableList callScreenTranscripts, ImmutableList rttTranscripts) {
    this.peer = conversationHistoryCallDetailsActivityPeer;
    this.details = details;
    this.callLogId = callLogId;
    this.callScreenTranscripts = callScreenTranscripts;
    this.rttTranscripts = rttTranscripts;
  }

  @Override
  public void onShown(Object snackbar) {
    // Blocks list updates while the snackbar shows; onDismissed clears it unless another snackbar
    // follows.
    peer.isResumed = true;
    // Reset here, so only an undo tap during this snackbar can restore the row.
    peer.isDataLoaded = false;
    // Update local copy of displayed call details
    MessageBuilder displayMode = CallLogEntryList.DEFAULT_INSTANCE.n();
    for (CallLogEntry call : (Iterable<CallLogEntry>) details.entries) {
      // Keeps every entry except those whose start time equals callLogId. For example, start times
      // 100 and 200 with callLogId 200 leave only 100.
      if (call.startTimeMillis != callLogId) {
        displayMode.z(call);
      }
    }
    // Without an adapter, neither the stored list nor the view changes.
    if (peer.adapter != null) {
      peer.displayMode = (CallLogEntryList) displayMode.build();
      peer.adapter.updateData((CallLogEntryList) displayMode.build());
    }
  }

  @Override
  public void onDismissed(Object shownSnackbar, int event) {
    Snackbar snackbar = (Snackbar) shownSnackbar;
    LogBuilder logger = (LogBuilder) ConversationHistoryCallDetailsActivityPeer.LOGGER.atInfo();
    logger.X(
        "com/android/dialer/conversationhistorycalldetails/ConversationHistoryCallDetailsActivityPeer$1",
        "onDismissed",
        547,
        "ConversationHistoryCallDetailsActivityPeer.java");
    logger.log("onDismissed with snackBarUndoTriggered=%b", peer.isDataLoaded);
    // If snackbar is not followed by another snackbar, resume data and ui updates.
    if (!"tag_has_following_snackbar_to_show"
        .equals(snackbar.view.getTag(R.id.tag_has_following_snackbar_to_show))) {
      // Cleared only when the snackbar view lacks the following-snackbar tag, so a chained
      // snackbar keeps updates blocked.
      peer.isResumed = false;
    }
    // Re-display original call details if delete call was undone
    if (peer.isDataLoaded) {
      // Undo path: puts back the unfiltered list, reloads details and returns before any delete is
      // issued.
      if (peer.adapter != null) {
        peer.displayMode = details;
        peer.adapter.updateData(details);
      }
      peer.loadDetails();
      return;
    }

    // Reached only without undo, so the event is logged only when the deletion goes ahead.
    peer.analytics.logEvent(DialerEventType.USER_DELETED_CALL_LOG_ITEM);

    // Single-id list, where callLogId 42 gives "42", used to select the row by _id.
    ArrayList ids = Objects2.newArrayList(new String[] {String.valueOf(callLogId)});
    AccessibilityAnnouncementListener announcementListener = new AccessibilityAnnouncementListener(this);
    VoicemailSelectionBuilder selectionBuilder = VoicemailSelection.builder();
    selectionBuilder.and(VoicemailSelection.column("_id").in(ids));
    VoicemailSelection selection = selectionBuilder.build();
    // The announcement fires only if this future succeeds; a failure raises an AssertionError
    // through CallHistoryDeleteFailureHandler.
    ListenableFuture logDeleteFuture =
        peer.executor.submit(
            Callables.wrapCallable(new CallLogDeleteCallable(peer, selection)));

    CallbackRegistrar.create(peer.activity.getSupportFragmentManager(), "Delete call history")
        .register(
            peer.activity,
            logDeleteFuture,
            announcementListener,
            CallHistoryDeleteFailureHandler.INSTANCE);

    // Delete the Call Screen transcripts of the deleted call.
    if (callScreenTranscripts.isEmpty()) {
      LogBuilder screenLogger = (LogBuilder) ConversationHistoryCallDetailsActivityPeer.LOGGER.atInfo();
      screenLogger.X(
          "com/android/dialer/conversationhistorycalldetails/ConversationHistoryCallDetailsActivityPeer",
          "deleteCallScreenTranscripts",
          670,
          "ConversationHistoryCallDetailsActivityPeer.java");
      screenLogger.q("no speak easy transcripts to delete");
    } else {
      LogBuilder screenLogger = (LogBuilder) ConversationHistoryCallDetailsActivityPeer.LOGGER.atInfo();
      screenLogger.X(
          "com/android/dialer/conversationhistorycalldetails/ConversationHistoryCallDetailsActivityPeer",
          "deleteCallScreenTranscripts",
          672,
          "ConversationHistoryCallDetailsActivityPeer.java");
      screenLogger.log("deleting %d transcripts", callScreenTranscripts.size());
      // The transcript deletion future comes from the service returned by the peer's Call Screen
      // data loader.
      CallbackRegistrar.create(peer.activity.getSupportFragmentManager(), "Delete Call Screen transcript")
          .register(
              peer.activity,
              ((RecordingTtsService) peer.detailsLoader.callScreenDataLoader.get())
                  .deleteTranscripts(callScreenTranscripts),
              CallScreenTranscriptDeletedListener.INSTANCE,
              CallScreenTranscriptDeleteFailureHandler.INSTANCE);
    }

    // Delete the RTT transcripts of the deleted call.
    if (rttTranscripts.isEmpty()) {
      LogBuilder rttLogger = (LogBuilder) ConversationHistoryCallDetailsActivityPeer.LOGGER.atInfo();
      rttLogger.X(
          "com/android/dialer/conversationhistorycalldetails/ConversationHistoryCallDetailsActivityPeer",
          "deleteRttranscripts",
          652,
          "ConversationHistoryCallDetailsActivityPeer.java");
      rttLogger.q("no RTT transcripts to delete");
      return;
    }
    LogBuilder rttLogger = (LogBuilder) ConversationHistoryCallDetailsActivityPeer.LOGGER.atInfo();
    rttLogger.X(
        "com/android/dialer/conversationhistorycalldetails/ConversationHistoryCallDetailsActivityPeer",
        "deleteRttranscripts",
        654,
        "ConversationHistoryCallDetailsActivityPeer.java");
    rttLogger.log("deleting %d transcripts", rttTranscripts.size());
    // Deletes the RTT transcripts through the peer's transcript store, with callbacks registered
    // on the same activity.
    CallbackRegistrar rttRegistrar = CallbackRegistrar.create(peer.activity.getSupportFragmentManager(), "Delete RTT transcript");
    ConversationHistoryCallDetailsActivity activity = peer.activity;
    rttRegistrar.register(
        activity,
        peer.rttTranscriptStore.delete(activity, rttTranscripts),
        RttTranscriptDeletedListener.INSTANCE,
        RttTranscriptDeleteFailureHandler.INSTANCE);
  }
}
