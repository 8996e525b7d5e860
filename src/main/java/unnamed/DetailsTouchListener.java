/*
 * On touch-down, records the raw screen coordinates of the event into the CallLogViewHolder's
 * pendingUpdate.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class DetailsTouchListener
    implements View.OnTouchListener {
  private final CallLogViewHolder holder;

  public DetailsTouchListener(CallLogViewHolder holder)   {
    this.holder = holder;
  }

  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)   {
    CallLogViewHolder viewHolder = this.holder;
    // 0 is ACTION_DOWN. Returning false lets the click and long-click handling still receive the
    // gesture.
    if (paramMotionEvent.getActionMasked() == 0) {
      viewHolder.pendingUpdate = AnchorPoint.of((int) paramMotionEvent.getRawX(), (int) paramMotionEvent.getRawY());
    }
    return false;
  }
}
