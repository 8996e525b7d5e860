/*
 * Scroll callback for a FastScroller2: each scroll decides, from scroll range against view size,
 * which bars show, then sizes and centres the visible thumbs, and sets the scroller's state to 1
 * when it was 0 or 1, or to 0 when no bar shows.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class ScrollListener extends DialerUtils {
    final FastScroller2 scroller;

    public ScrollListener(FastScroller2 scroller) {
        this.scroller = scroller;
    }

    // Recomputes which scrollbars are needed and where their thumbs sit.
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        FastScroller2 scroller = this.scroller;
        int horizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
        int verticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        // Holds the full scroll range; a bar shows when the range exceeds the view size and that
        // size is at least scrollMinimum.
        int verticalScrollExtent = scroller.recyclerView.computeVerticalScrollRange();
        int i = scroller.recyclerViewHeight;
        scroller.verticalVisible = verticalScrollExtent - i > 0 && i >= scroller.scrollMinimum;
        int horizontalScrollExtent = scroller.recyclerView.computeHorizontalScrollRange();
        i = scroller.recyclerViewWidth;
        scroller.horizontalVisible = horizontalScrollExtent - i > 0 && i >= scroller.scrollMinimum;
        if (scroller.verticalVisible || scroller.horizontalVisible) {
            if (scroller.verticalVisible) {
                i = scroller.recyclerViewHeight;
                float f = i;
                // Example: height 1000, range 4000, offset 1000 gives centre (1000 + 500) * 1000 /
                // 4000 = 375 and thumb height min(1000, 1000000 / 4000) = 250.
                scroller.verticalThumbCenterY = (int) (((verticalScrollOffset + (f / 2.0f)) * f) / verticalScrollExtent);
                scroller.verticalThumbHeight = Math.min(i, (i * i) / verticalScrollExtent);
            }
            if (scroller.horizontalVisible) {
                i = scroller.recyclerViewWidth;
                float f2 = i;
                scroller.horizontalThumbCenterX = (int) (((horizontalScrollOffset + (f2 / 2.0f)) * f2) / horizontalScrollExtent);
                scroller.horizontalThumbWidth = Math.min(i, (i * i) / horizontalScrollExtent);
            }
            i = scroller.state;
            // Any state other than 0 or 1 is left as it is while a bar is visible.
            if (i == 0 || i == 1) {
                scroller.setState(1);
                return;
            }
            return;
        }
        if (scroller.state != 0) {
            scroller.setState(0);
        }
    }
}
