/*
 * Dialog click listener that ignores which button was pressed. It asks the adapter's activity peer
 * to request deletion of the shown call, then finishes that activity.
 */
package unnamed;

import android.content.DialogInterface;

final class FinishOnClickListener implements DialogInterface.OnClickListener {
  private final ConversationHistoryCallDetailsAdapter adapter;

  public FinishOnClickListener(ConversationHistoryCallDetailsAdapter conversationHistoryCallDetailsAdapter) {
    this.adapter = conversationHistoryCallDetailsAdapter;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    ConversationHistoryCallDetailsAdapter conversationHistoryCallDetailsAdapter =
        this.adapter;
    conversationHistoryCallDetailsAdapter.activity.peer().requestDelete();
    conversationHistoryCallDetailsAdapter.activity.finish();
  }
}
