package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the outside list view's linear layout manager: lays the rows out top to bottom,
 * showing those that fall in the list's height from the first visible row on.
 */
public class LinearLayoutManager extends UpdateCallback {
  /** Adapter position and top offset (0 or less) of the first row shown. */
  private int firstPosition;
  private int firstOffset;
  private int pendingScrollPosition = -1;
  /** Whether a short list sits at the bottom of the view, as a chat does. */
  private boolean stackFromEnd;
  /** Set by F(boolean); its meaning is not shown by the callers, and this layout does not use it. */
  boolean flagF;

  public LinearLayoutManager() {}

  /** Keeps the rows at the end: a short list sits at the bottom and the list starts scrolled to its end. */
  public final void aj() {
    stackFromEnd = true;
  }

  public final void F(boolean value) {
    flagF = value;
  }

  @Override
  public void L(int position) {
    pendingScrollPosition = position;
    if (recyclerView != null) {
      recyclerView.requestLayout();
    }
  }

  @Override
  public boolean canScrollVertically() {
    return true;
  }

  public final int findFirstVisibleItemPosition() {
    View child = recyclerView == null ? null : firstVisibleChild(true);
    return child == null ? -1 : RecyclerView.T(child).position;
  }

  public final int findLastVisibleItemPosition() {
    View child = recyclerView == null ? null : firstVisibleChild(false);
    return child == null ? -1 : RecyclerView.T(child).position;
  }

  /** The first row shown whole between the list's top and bottom padding, or -1. */
  public final int findFirstCompletelyVisibleItemPosition() {
    if (recyclerView == null) {
      return -1;
    }
    int top = recyclerView.getPaddingTop();
    int bottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
    for (int i = 0; i < recyclerView.getChildCount(); i++) {
      View child = recyclerView.getChildAt(i);
      if (child.getTop() >= top && child.getBottom() <= bottom) {
        return RecyclerView.T(child).position;
      }
    }
    return -1;
  }

  private View firstVisibleChild(boolean fromStart) {
    int count = recyclerView.getChildCount();
    int top = recyclerView.getPaddingTop();
    int bottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
    for (int i = 0; i < count; i++) {
      View child = recyclerView.getChildAt(fromStart ? i : count - 1 - i);
      if (child.getBottom() > top && child.getTop() < bottom) {
        return child;
      }
    }
    return null;
  }

  @Override
  public void d(Recycler recycler, RecyclerViewState state) {
    RecyclerView list = recyclerView;
    int count = state.itemCount;
    boolean firstLayout = list.getChildCount() == 0;
    recycler.scrapAll();
    int top = list.getPaddingTop();
    int bottom = state.height - list.getPaddingBottom();
    if (count == 0) {
      firstPosition = 0;
      firstOffset = 0;
      recycler.recycleScrap();
      return;
    }
    if (pendingScrollPosition >= 0) {
      // The row scrolled to comes first, or as far down as the rows after it allow.
      firstPosition = Math.min(pendingScrollPosition, count - 1);
      firstOffset = 0;
      pendingScrollPosition = -1;
    } else if (firstPosition >= count || (stackFromEnd && firstLayout && firstPosition == 0)) {
      firstPosition = count - 1;
      firstOffset = 0;
    }
    // Fill down from the first row.
    int y = top + firstOffset;
    int position = firstPosition;
    while (position < count && (y < bottom || position == firstPosition)) {
      View view = recycler.getViewForPosition(position);
      list.d.add(view, -1);
      y += place(view, y, state.width);
      position++;
    }
    // When the rows end before the bottom, fill upwards from the first row and move all down.
    int gap = position >= count ? bottom - y : 0;
    if (gap > 0) {
      int firstTop = rowTop(list.getChildAt(0));
      while (firstPosition > 0 && firstTop + gap > top) {
        firstPosition--;
        View view = recycler.getViewForPosition(firstPosition);
        list.d.add(view, 0);
        firstTop -= place(view, 0, state.width);
        view.offsetTopAndBottom(firstTop);
      }
      if (firstTop + gap > top && !stackFromEnd) {
        // All rows fit: the first one starts at the top.
        gap = top - firstTop;
      }
      for (int i = 0; i < list.getChildCount(); i++) {
        list.getChildAt(i).offsetTopAndBottom(gap);
      }
    }
    // Drop the rows that ended up wholly above the top.
    while (list.getChildCount() > 1 && list.getChildAt(0).getBottom() <= top) {
      recycler.recycleView(list.getChildAt(0));
      firstPosition++;
    }
    firstOffset = rowTop(list.getChildAt(0)) - top;
    recycler.recycleScrap();
  }

  private static int rowTop(View view) {
    return view.getTop() - ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin;
  }

  /** Measures the row for the list's width, places its top at y and returns its height. */
  private int place(View view, int y, int width) {
    RecyclerView list = recyclerView;
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    int horizontal = list.getPaddingLeft() + list.getPaddingRight() + params.leftMargin + params.rightMargin;
    int widthSpec = ViewGroup.getChildMeasureSpec(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), horizontal, params.width);
    int heightSpec = params.height >= 0
        ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
        : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    view.measure(widthSpec, heightSpec);
    int left = list.getPaddingLeft() + params.leftMargin;
    int top = y + params.topMargin;
    view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
    return params.topMargin + view.getMeasuredHeight() + params.bottomMargin;
  }

  @Override
  public int scrollVerticallyBy(int dy, Recycler recycler, RecyclerViewState state) {
    RecyclerView list = recyclerView;
    if (list.getChildCount() == 0) {
      return 0;
    }
    View reference = list.getChildAt(0);
    int referencePosition = RecyclerView.T(reference).position;
    int referenceTop = reference.getTop();
    firstOffset -= dy;
    // Rows above the first one come in as the list moves down.
    while (firstOffset > 0 && firstPosition > 0) {
      firstPosition--;
      View view = recycler.getViewForPosition(firstPosition);
      int height = place(view, 0, state.width);
      firstOffset -= height;
      recycler.recycleView(view);
    }
    if (firstPosition == 0 && firstOffset > 0) {
      firstOffset = 0;
    }
    d(recycler, state);
    for (int i = 0; i < list.getChildCount(); i++) {
      View child = list.getChildAt(i);
      if (RecyclerView.T(child).position == referencePosition) {
        return referenceTop - child.getTop();
      }
    }
    return dy;
  }

  @Override
  public boolean canScrollInDirection(int direction) {
    RecyclerView list = recyclerView;
    int count = list.getChildCount();
    if (count == 0) {
      return false;
    }
    if (direction < 0) {
      return firstPosition > 0 || list.getChildAt(0).getTop() < list.getPaddingTop();
    }
    View last = list.getChildAt(count - 1);
    return RecyclerView.T(last).position < list.mAdapter.getItemCount() - 1
        || last.getBottom() > list.getHeight() - list.getPaddingBottom();
  }

  /** The average row height of the laid-out rows, for the scroll bar's figures. */
  private int averageRowHeight() {
    RecyclerView list = recyclerView;
    int count = list.getChildCount();
    if (count == 0) {
      return 0;
    }
    return Math.max(1, (list.getChildAt(count - 1).getBottom() - list.getChildAt(0).getTop()) / count);
  }

  @Override
  public int computeVerticalScrollOffset() {
    if (recyclerView.getChildCount() == 0) {
      return 0;
    }
    return Math.max(0, firstPosition * averageRowHeight() - firstOffset);
  }

  @Override
  public int computeVerticalScrollRange() {
    if (recyclerView.mAdapter == null) {
      return 0;
    }
    return Math.max(recyclerView.getHeight(), recyclerView.mAdapter.getItemCount() * averageRowHeight());
  }

  @Override
  public int computeVerticalScrollExtent() {
    return recyclerView.getHeight();
  }
}
