/*
 * Turns touches on a row into a tap, a long press or a drag start. A down event records the touch
 * point and posts a LongPressCheckRunnable on the main handler to run after the long-press
 * timeout; that runnable sets longPressTriggered. A move past the touch slop cancels the pending
 * check and, if the long press already fired, starts a drag through the ItemTouchHelper. Up or
 * cancel clears the pending check, treats a short up as a tap, resets the flag and reports the
 * drag as ended.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class ItemTouchDragListener implements View.OnTouchListener {
  private final DragStateListener dragStateListener;
  public boolean longPressTriggered;
  private final ViewConfiguration viewConfiguration;
  private float downX;
  private float downY;
  private final Object longPressToken = new Object();
  private final ItemTouchHelper itemTouchHelper;
  private final RecyclerViewHolder selectedViewHolder;

  public ItemTouchDragListener(ViewConfiguration viewConfiguration, ItemTouchHelper itemTouchHelper, RecyclerViewHolder selectedViewHolder, DragStateListener dragStateListener) {
    this.viewConfiguration = viewConfiguration;
    this.itemTouchHelper = itemTouchHelper;
    this.selectedViewHolder = selectedViewHolder;
    this.dragStateListener = dragStateListener;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    LongPressCheckRunnable longPressCheckRunnable = new LongPressCheckRunnable(this, view);
    int action = motionEvent.getAction();
    if (action == 0) {
      downX = motionEvent.getX();
      downY = motionEvent.getY();
      Object obj = this.longPressToken;
      int longPressTimeout = ViewConfiguration.getLongPressTimeout();
      // The runnable is tagged with longPressToken so every other branch can cancel just this
      // pending check.
      EntryPoints.getMainHandler().postAtTime(longPressCheckRunnable, obj, SystemClock.uptimeMillis() + longPressTimeout);
      return true;
    } else if (action != MotionEvent.ACTION_MOVE) {
      // Any action besides down, move, up or cancel drops the pending check and leaves the event
      // unconsumed.
      if (!(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
        EntryPoints.getMainHandler().removeCallbacksAndMessages(this.longPressToken);
        return false;
      } else if (action == MotionEvent.ACTION_UP && motionEvent.getEventTime() - motionEvent.getDownTime() < ViewConfiguration.getLongPressTimeout()) {
        DragStateListener listener = this.dragStateListener;
        FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) listener;
        if (!favoriteViewHolder.presenter.handleTouch(motionEvent.getRawX(), motionEvent.getRawY())) {
          view.performClick();
        }
      }
      EntryPoints.getMainHandler().removeCallbacksAndMessages(this.longPressToken);
      this.longPressTriggered = false;
      this.dragStateListener.onDragStateChanged(false);
      return true;
    } else {
      boolean z = true;
      if (motionEvent.getAction() != 2) {
        z = false;
      }
      Preconditions.checkArgument(z);
      // A move counts only when it has batched history and strays beyond the scaled slop on either
      // axis. For example, with a slop of 8, a 10-pixel vertical shift qualifies.
      if (motionEvent.getHistorySize() > 0 && (Math.abs(this.downX - motionEvent.getX()) > this.viewConfiguration.getScaledTouchSlop() || Math.abs(this.downY - motionEvent.getY()) > this.viewConfiguration.getScaledTouchSlop())) {
        EntryPoints.getMainHandler().removeCallbacksAndMessages(this.longPressToken);
        if (this.longPressTriggered) {
          ItemTouchHelper itemTouchHelper = this.itemTouchHelper;
          RecyclerViewHolder viewHolder = this.selectedViewHolder;
          // The drag starts in state 2 only if the callback allows dragging this holder and its
          // view is a direct child of the helper's RecyclerView.
          if (!itemTouchHelper.mCallback.hasDragFlag(itemTouchHelper.mRecyclerView, viewHolder)) {
            Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
          } else if (viewHolder.itemView.getParent() != itemTouchHelper.mRecyclerView) {
            Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
          } else {
            itemTouchHelper.obtainVelocityTracker();
            itemTouchHelper.mDy = 0.0f;
            itemTouchHelper.mDx = 0.0f;
            itemTouchHelper.select(viewHolder, 2);
          }
          this.dragStateListener.onDragStateChanged(true);
        }
      }
      return true;
    }
  }
}
