/*
 * Remembers where a finger first touched the row, so PopupMenuLongClickListener can place its menu
 * at that point.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class PopupAnchorTouchListener
    implements View.OnTouchListener {
  private final ConversationHistoryViewHolder holder;

  public PopupAnchorTouchListener(ConversationHistoryViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
    ConversationHistoryViewHolder viewHolder = holder;
    int i = paramMotionEvent.getActionMasked();
    // 0 is ACTION_DOWN; the coordinates are raw screen values truncated to int. Returning false
    // leaves the event for the click and long-click listeners.
    if (i == 0) {
      int j = (int)paramMotionEvent.getRawX();
      int k = (int)paramMotionEvent.getRawY();
      viewHolder.popupAnchor = AnchorPoint.of(j, k);
    }
    return false;
  }
}
