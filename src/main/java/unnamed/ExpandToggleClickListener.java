/*
 * Toggles the row between expanded and collapsed through the adapter's expanded item controller;
 * the next bind then reflects the new state.
 */
package unnamed;

import android.view.View;

final class ExpandToggleClickListener
    implements View.OnClickListener {
  private final ConversationHistoryViewHolder holder;

  public ExpandToggleClickListener(ConversationHistoryViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onClick(View paramView) {
    ConversationHistoryViewHolder holder = this.holder;
    // 0 is View.VISIBLE: a shown panel collapses, and any other state expands. Both calls pass the
    // holder's d() value.
    if (this.holder.expandedContainer.getVisibility() == 0) {
      holder.host.expandedItemController.collapseItem(holder.d());
      return;
    }
    holder.host.expandedItemController.expandItem(holder.d());
  }
}
