/*
 * Shows the call log popup menu for the row on long press, anchored at the last touch-down point
 * recorded on the holder.
 */
package unnamed;

import android.view.View;

final class PopupMenuLongClickListener
    implements View.OnLongClickListener {
  private final ConversationHistoryViewHolder holder;

  public PopupMenuLongClickListener(ConversationHistoryViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final boolean onLongClick(View view) {
    ConversationHistoryViewHolder viewHolder = this.holder;
    // If no touch-down was recorded, it logs at info level and anchors the menu at the row view's
    // x and y instead.
    if (viewHolder.popupAnchor == null) {
      LogBuilder logBuilder = (LogBuilder)ConversationHistoryViewHolder.LOG.atInfo();
      logBuilder.X(
          "com/android/dialer/calllog/ui/ConversationHistoryIaViewHolder",
          "lambda$setListenersForPopupMenu$7", 924,
          "ConversationHistoryIaViewHolder.java");
      logBuilder.q(
          "unable to show the popup menu as the anchor point is null");
      ConversationHistoryViewHolder viewHolder2 = holder;
      int i = (int)viewHolder2.itemView.getX();
      int j = (int)viewHolder2.itemView.getY();
      viewHolder2.popupAnchor = AnchorPoint.of(i, j);
    }
    CallLogPopupMenu.show(viewHolder.context, viewHolder.itemView,
        viewHolder.popupAnchor, viewHolder.callDetails,
        viewHolder.host.callLogRowInfos,
        2131428055);
    // Clearing the anchor means the next long press needs a new touch-down, or it falls back to
    // the row position.
    holder.popupAnchor = null;
    // Returning true marks the long press as consumed.
    return true;
  }
}
