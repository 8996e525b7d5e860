/*
 * Handles a successful matched-row lookup. When a row is present, it replaces the peer's
 * coalescedRow and reruns loadDetails, so the toolbar and list show the updated call.
 */
package unnamed;

import java.util.Optional;

final class MatchedRowConsumer implements SuccessCallback {
  private final CoalescedRowsUpdatedReceiver receiver;

  public MatchedRowConsumer(CoalescedRowsUpdatedReceiver receiver) {
    this.receiver = receiver;
  }

  @Override
  public void onSuccess(Object result) {
    CoalescedRowsUpdatedReceiver coalescedRowsUpdatedReceiver =
        this.receiver;
    Optional<RealtimeRow> matchedRow = (Optional<RealtimeRow>) result;
    // A null Optional is rejected. An empty one only logs a severe message and leaves the current
    // row shown.
    Preconditions.checkNotNull(matchedRow);
    if (!matchedRow.isPresent()) {
      LogBuilder log = ConversationHistoryCallDetailsActivityPeer.LOGGER.atSevere();
      log.withLogSite("com/android/dialer/conversationhistorycalldetails/ConversationHistoryCallDetailsActivityPeer$CoalescedRowsUpdatedReceiver", "lambda$onCoalescedRowUpdated$0", 974, "ConversationHistoryCallDetailsActivityPeer.java");
      log.log("no matched row");
      return;
    }
    ConversationHistoryCallDetailsActivityPeer peer = coalescedRowsUpdatedReceiver.peer;
    RealtimeRow row = matchedRow.get();
    Logger5 logger = ConversationHistoryCallDetailsActivityPeer.LOGGER;
    // The row is swapped in before loadDetails runs, because loadDetails reads coalescedRow.
    peer.coalescedRow = row;
    coalescedRowsUpdatedReceiver.peer.loadDetails();
  }
}
