package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

/**
 * Stand-in for the outside list view's drag helper (ItemTouchHelper): a selected row follows the
 * finger, and passing over another row asks the callback to move it there.
 */
public class ItemTouchHelper implements OnItemTouchListener {
  public final ItemTouchHelperCallback mCallback;
  public RecyclerView mRecyclerView;
  /** Distance dragged since the selection. */
  public float mDx;
  public float mDy;
  private VelocityTracker velocityTracker;
  private RecyclerViewHolder selected;
  private float lastX;
  private float lastY;

  public ItemTouchHelper(ItemTouchHelperCallback callback) {
    this.mCallback = callback;
  }

  /** Attaches to the list whose rows it drags (attachToRecyclerView). */
  public void attach(RecyclerView recyclerView) {
    if (mRecyclerView == recyclerView) {
      return;
    }
    if (mRecyclerView != null) {
      mRecyclerView.A(this);
    }
    mRecyclerView = recyclerView;
    if (recyclerView != null) {
      recyclerView.z(this);
    }
  }

  public void obtainVelocityTracker() {
    if (velocityTracker != null) {
      velocityTracker.recycle();
    }
    velocityTracker = VelocityTracker.obtain();
  }

  /** Selects a row for the action (2 drag), or ends the selection with a null holder and 0. */
  public void select(RecyclerViewHolder holder, int actionState) {
    if (selected != null && selected != holder) {
      selected.itemView.setTranslationX(0);
      selected.itemView.setTranslationY(0);
    }
    selected = holder;
    if (holder != null && mRecyclerView != null) {
      mRecyclerView.getParent().requestDisallowInterceptTouchEvent(true);
    }
    mCallback.onSelectedChanged(holder, holder == null ? ItemTouchHelperCallback.ACTION_STATE_IDLE : actionState);
  }

  @Override
  public boolean h(MotionEvent event) {
    if (selected == null) {
      return false;
    }
    lastX = event.getX();
    lastY = event.getY();
    return true;
  }

  @Override
  public void i(MotionEvent event) {
    if (selected == null) {
      return;
    }
    if (velocityTracker != null) {
      velocityTracker.addMovement(event);
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_MOVE:
        mDx += event.getX() - lastX;
        mDy += event.getY() - lastY;
        lastX = event.getX();
        lastY = event.getY();
        drag(event);
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        select(null, ItemTouchHelperCallback.ACTION_STATE_IDLE);
        if (velocityTracker != null) {
          velocityTracker.recycle();
          velocityTracker = null;
        }
        break;
      default:
        break;
    }
  }

  /** Moves the selected row under the finger and swaps it with the row it passes over. */
  private void drag(MotionEvent event) {
    View view = selected.itemView;
    view.setTranslationY(lastY - view.getHeight() / 2f - view.getTop());
    float centerY = view.getTop() + view.getTranslationY() + view.getHeight() / 2f;
    for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
      View child = mRecyclerView.getChildAt(i);
      RecyclerViewHolder target = RecyclerView.T(child);
      if (target == null || target == selected || centerY < child.getTop() || centerY >= child.getBottom()) {
        continue;
      }
      int from = selected.position;
      int to = target.position;
      if (mCallback.canDropOver(target) && mCallback.onMove(selected, target)) {
        mCallback.onMoved(mRecyclerView, selected, from, target, to, (int) lastX, (int) lastY);
      }
      return;
    }
  }

  @Override
  public void d(boolean disallowIntercept) {
    if (disallowIntercept && selected != null) {
      select(null, ItemTouchHelperCallback.ACTION_STATE_IDLE);
    }
  }
}
