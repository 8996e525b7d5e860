/*
 * Mutable record of one span's layout state: its views, indices, cached extents and a bounding
 * box. The box starts inverted, with left and top at Integer.MAX_VALUE and right and bottom at
 * Integer.MIN_VALUE. addViewBounds grows it with each view's margin-inclusive bounds, so the first
 * call sets it outright.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class Span {
    public int bottom = Integer.MIN_VALUE;
    public int rawIndex;
    public int flags;
    public int firstIndex;
    public int lastIndex;
    float ratio;
    float scale;
    public int cacheStart;
    public int cacheEnd;
    public int left = Integer.MAX_VALUE;
    public int top = Integer.MAX_VALUE;
    final List views = new ArrayList();
    public int right = Integer.MIN_VALUE;
    int offset;

    int laneIndex;


    public final int getSize() {
        // Size is cacheEnd measured from offset, not from cacheStart.
        return cacheEnd - offset;
    }

    public final void addViewBounds(View view, int lDiff, int tDiff, int rDiff, int bDiff) {
        SpanLayoutParams layoutParams = (SpanLayoutParams) view.getLayoutParams();
        // The extra diffs widen the box beyond the margins; for example, left 10, left margin 4
        // and lDiff 2 give 4.
        left = Math.min(left, (view.getLeft() - layoutParams.leftMargin) - lDiff);
        top = Math.min(top, (view.getTop() - layoutParams.topMargin) - tDiff);
        right = Math.max(right, view.getRight() + layoutParams.rightMargin + rDiff);
        bottom = Math.max(bottom, view.getBottom() + layoutParams.bottomMargin + bDiff);
    }
}
