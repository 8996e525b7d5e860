/*
 * Sets a view's height to the animated value during a collapse, but only when the collapsing flag
 * is set.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;

final class CollapseHeightUpdater implements FloatConsumer {
    private final boolean collapsing;
    private final ViewGroup target;

    public CollapseHeightUpdater(boolean collapsing, ViewGroup target) {
        this.collapsing = collapsing;
        this.target = target;
    }

    @Override
    public final void accept(float progress) {
        boolean requiresAnimation = this.collapsing;
        ViewGroup target = this.target;
        int defaultPosition = ExpansionController.DEFAULT_POSITION;
        if (requiresAnimation) {
            // Replaces the params with new LinearLayout params that keep only the width, so other
            // fields of the old params are not carried over; the float is truncated, so 120.9
            // becomes 120.
            target.setLayoutParams(new LinearLayout.LayoutParams(target.getLayoutParams().width, (int) progress));
        }
    }
}
