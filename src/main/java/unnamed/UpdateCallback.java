package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Stand-in for the outside list view's layout manager base (RecyclerView.LayoutManager): places
 * the rows of the list it is set on.
 */
public abstract class UpdateCallback {
  /** The list this manager lays out, set by the list. */
  public RecyclerView recyclerView;

  /** Lays out the rows (onLayoutChildren). */
  public abstract void d(Recycler recycler, RecyclerViewState state);

  /** Scrolls so that the row at position is shown (scrollToPosition). */
  public void L(int position) {}

  /** Scrolls the rows by dy and returns the distance actually scrolled. */
  public int scrollVerticallyBy(int dy, Recycler recycler, RecyclerViewState state) {
    return 0;
  }

  public boolean canScrollVertically() {
    return false;
  }

  /** Whether the rows can move further up (direction > 0) or down (direction < 0). */
  public boolean canScrollInDirection(int direction) {
    return false;
  }

  public int computeVerticalScrollOffset() {
    return 0;
  }

  public int computeVerticalScrollRange() {
    return 0;
  }

  public int computeVerticalScrollExtent() {
    return 0;
  }

  /** Told that the adapter added items. */
  public void onAdd() {}

  /** Told that the adapter removed items. */
  public void onRemove() {}

  /** Told that the adapter changed items. */
  public void onUpdate() {}

  /** Told that the adapter moved an item. */
  public void onMove() {}
}
