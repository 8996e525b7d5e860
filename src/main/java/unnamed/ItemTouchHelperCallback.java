package unnamed;

import android.support.v7.widget.RecyclerView;

/** Stand-in for the outside list view's drag-and-swipe callback (ItemTouchHelper.Callback). */
public abstract class ItemTouchHelperCallback {
  public static final int ACTION_STATE_IDLE = 0;
  public static final int ACTION_STATE_DRAG = 2;

  /** Packs the directions (flags of 1 up, 2 down, 4 left, 8 right, 16 start, 32 end) a row may be dragged or swiped. */
  public static int makeMovementFlags(int dragFlags, int swipeFlags) {
    return (dragFlags << 16) | (swipeFlags << 8);
  }

  public abstract int getMovementFlags(RecyclerViewHolder viewHolder);

  /** Moves the dragged row to the target's place; true when the adapter moved it. */
  public abstract boolean onMove(RecyclerViewHolder viewHolder, RecyclerViewHolder target);

  public abstract void onSwiped(RecyclerViewHolder viewHolder);

  public boolean isLongPressDragEnabled() {
    return true;
  }

  public boolean isItemViewSwipeEnabled() {
    return true;
  }

  public boolean canDropOver(RecyclerViewHolder target) {
    return true;
  }

  /** Told of a selection (actionState 2) or its end (0, with a null holder). */
  public void onSelectedChanged(RecyclerViewHolder viewHolder, int actionState) {}

  /** Told that a row was moved from fromPos to toPos; the list lays the rows out again. */
  public void onMoved(RecyclerView recyclerView, RecyclerViewHolder viewHolder, int fromPos,
      RecyclerViewHolder target, int toPos, int x, int y) {
    recyclerView.requestLayout();
  }

  public final boolean hasDragFlag(RecyclerView recyclerView, RecyclerViewHolder viewHolder) {
    return (getMovementFlags(viewHolder) & 0xff0000) != 0;
  }
}
