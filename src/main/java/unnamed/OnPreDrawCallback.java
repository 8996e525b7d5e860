/*
 * One-shot pre-draw check on the button pager that removes itself first. If the grid is at least
 * as tall as the pager and rows per page is not already 1, it sets one row, rebuilds the pages and
 * returns false to skip this frame.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

final class OnPreDrawCallback implements ViewTreeObserver.OnPreDrawListener {
  final InCallButtonGridPagerAdapter holder;

  public OnPreDrawCallback(InCallButtonGridPagerAdapter holder) {
    this.holder = holder;
  }

  @Override
  public final boolean onPreDraw() {
    holder.getPagerViewTreeObserver().removeOnPreDrawListener(this);

    View pager = holder.viewPager.findViewById(2131427963);
    View grid = holder.viewPager.findViewById(2131427962);
    if (grid != null
        && pager != null
        && grid.getMeasuredHeight() >= pager.getMeasuredHeight()
        && holder.rowsPerPage != 1) {
      holder.rowsPerPage = 1;
      holder.rebuildPages();
      return false;
    }
    return true;
  }
}
