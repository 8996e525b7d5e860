package unnamed;

import android.view.View;

/**
 * The undo action of the pending-delete bar. Clicking it dismisses the bar by its action, which
 * tells the bar's {@link PendingDeleteCallback} to keep the row; there is nothing else to undo.
 */
final class SnackbarActionListener implements View.OnClickListener {
  private final ConversationHistoryCallDetailsActivityPeer peer;

  public SnackbarActionListener(ConversationHistoryCallDetailsActivityPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onClick(View view) {}
}
