package unnamed;

import android.view.View;

/**
 * A view parent that takes part in nested scrolling of both kinds: type 0 (touch) and type 1
 * (fling).
 */
public interface NestedScrollingParentCompat {
  boolean startNestedScroll(View child, View target, int axes, int type);

  void acceptNestedScroll(View child, View target, int axes, int type);

  void stopNestedScroll(View target, int type);

  void dispatchNestedScroll(
      View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

  void dispatchNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);
}
