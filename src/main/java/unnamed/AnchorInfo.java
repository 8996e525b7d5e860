/*
 * Holds an anchor position, a coordinate, a direction flag and a valid flag. The coordinate is
 * computed through the OrientationHelper in helper, so callers must set helper before calling any
 * assign method, because each one dereferences it.
 */
package unnamed;

import android.view.View;

final class AnchorInfo {
    OrientationHelper helper;
    int position;
    int coordinate;
    boolean layoutFromEnd;
    boolean valid;

    public AnchorInfo() {
        reset();
    }

    /**
     * Sets position to -1 and coordinate to Integer.MIN_VALUE and clears both flags; the
     * constructor also calls it.
     */
    final void reset() {
        position = -1;
        coordinate = Integer.MIN_VALUE;
        layoutFromEnd = false;
        valid = false;
    }

    final void assignCoordinateFromPadding() {
        coordinate = layoutFromEnd? helper.a() : helper.d();
    }

    // Takes the view's coordinate, then shifts it so the view stays within the helper's bounds.
    public final void assignFromViewClamped(View view, int position_input) {
        // When o() is nonnegative, the direct path is used. Example from the end: helper.a()=100,
        // o()=-10 and g(view)=80 give a target of 30 and a coordinate of 70. With e(view)=60,
        // d()=20 and h(view)=25 the top check gives -10, so the coordinate grows by min(30,10) to
        // 80.
        int padding_end = this.helper.o();
        if (padding_end >= 0) {
            assignFromViewDirect(view, position_input);
            return;
        }
        this.position = position_input;

        if (this.layoutFromEnd) {
            int targetCoordinateRelativeToEnd = ((this.helper.a() - padding_end) - this.helper.g(view));
            this.coordinate = (this.helper.a() - targetCoordinateRelativeToEnd);

            if (targetCoordinateRelativeToEnd > 0) {
                int measuredHeight = this.helper.e(view);
                int topOfBottomAnchor = this.coordinate - measuredHeight;
                int startLimit = this.helper.d();
                int alignedTopAnchor = topOfBottomAnchor - (startLimit + Math.min(this.helper.h(view) - startLimit, 0));
                if (alignedTopAnchor < 0) {
                    this.coordinate += Math.min(targetCoordinateRelativeToEnd, -alignedTopAnchor);
                }
            }
        } else {
            // Example from the start: h(view)=30 and d()=10 leave a room of 20. With e(view)=90,
            // a()=100, o()=-5 and g(view)=110 the bound is 105 and the overshoot is 15, so the
            // coordinate drops to 15.
            int childStart = this.helper.h(view);
            int startReference = childStart - this.helper.d();
            this.coordinate = childStart;

            if (startReference > 0) {
                int measuredHeight = this.helper.e(view);
                int endLimit = this.helper.a();
                int childEnd = this.helper.g(view);
                int bottomOfTopChild = childStart + measuredHeight;
                int targetUpperBound = this.helper.a() - Math.min(0, endLimit - padding_end - childEnd);
                int fixedBottom = targetUpperBound - bottomOfTopChild;
                if (fixedBottom < 0) {
                    this.coordinate -= Math.min(startReference, -fixedBottom);
                }
            }
        }
    }

    /**
     * Applies no bounds adjustment, unlike assignFromViewClamped.
     */
    public final void assignFromViewDirect(View view, int position_input) {
        if (layoutFromEnd) {
            coordinate = (helper.g(view) + helper.o());
        } else {
            coordinate = helper.h(view);
        }
        position = position_input;
    }

    @Override
    public final String toString() {
        return "AnchorInfo{mPosition=" + position + ", mCoordinate=" + coordinate + ", " + "mLayoutFromEnd=" + layoutFromEnd + ", " + "mValid=" + valid + '}';
    }
}
