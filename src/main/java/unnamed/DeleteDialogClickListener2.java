/*
 * Dialog button listener that starts the peer's delete flow through requestDelete, whatever button
 * index arrives in which.
 */
package unnamed;

import android.content.DialogInterface;

public final class DeleteDialogClickListener2 implements DialogInterface.OnClickListener {

  private final ConversationHistoryCallDetailsActivityPeer peer;

  public DeleteDialogClickListener2(ConversationHistoryCallDetailsActivityPeer conversationHistoryCallDetailsActivityPeer) {
    this.peer = conversationHistoryCallDetailsActivityPeer;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    peer.requestDelete();
  }
}
