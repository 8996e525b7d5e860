/*
 * Accessibility command that deletes the holder's row through deleteRow.
 */
package unnamed;

import android.view.View;

final class RowDeleteCallback implements AccessibilityCompatUtil.Command {
  private final ConversationHistoryViewHolder2 holder;

  public RowDeleteCallback(ConversationHistoryViewHolder2 holder) {
    this.holder = holder;
  }

  @Override
  public boolean onAction(View itemView) {
    this.holder.deleteRow();
    return true;
  }
}
