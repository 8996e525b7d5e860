/*
 * Handles the undo button on the delete snackbar by raising the peer's isDataLoaded flag.
 */
package unnamed;

import android.view.View;

/** Click listen for undo delete button. */
final class UndoDeleteClickListener implements View.OnClickListener {

  private final ConversationHistoryCallDetailsActivityPeer peer;

  public UndoDeleteClickListener(ConversationHistoryCallDetailsActivityPeer conversationHistoryCallDetailsActivityPeer) {
    this.peer = conversationHistoryCallDetailsActivityPeer;
  }

  @Override
  public void onClick(View view) {
    LogBuilder logger = (LogBuilder) ConversationHistoryCallDetailsActivityPeer.LOGGER.atInfo();
    logger.X(
        "com/android/dialer/conversationhistorycalldetails/ConversationHistoryCallDetailsActivityPeer",
        "lambda$requestDeleteRow$5",
        614,
        "ConversationHistoryCallDetailsActivityPeer.java");
    logger.q("undo");
    // DeleteSnackbarCallback2.onDismissed reads this flag; when it is true, onDismissed restores
    // the original list and reloads instead of deleting the row and its transcripts.
    peer.isDataLoaded = true;
  }
}
