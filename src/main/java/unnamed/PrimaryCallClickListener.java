/*
 * Handles the compose form of the row's trailing icon by reporting a call event for the current
 * row, with the third argument true and video false.
 */
package unnamed;

import android.view.View;

final class PrimaryCallClickListener
    implements View.OnClickListener {
  private final ConversationHistoryViewHolder holder;

  public PrimaryCallClickListener(ConversationHistoryViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    ConversationHistoryViewHolder holder = this.holder;
    holder.callHandler.reportCallEvent(holder.context, holder.callDetails, true, false, VisualElement.CONVERSATION_HISTORY_LIST_ITEM);
  }
}
