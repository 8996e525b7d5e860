/*
 * Sets a view's height to the animated value during an expansion, but only when the expanding flag
 * is set.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;

final class ExpandHeightUpdater implements FloatConsumer {
    private final boolean expanding;
    private final ViewGroup target;

    public ExpandHeightUpdater(boolean expanding, ViewGroup target) {
        this.expanding = expanding;
        this.target = target;
    }

    @Override
    public final void accept(float progress) {
        boolean requiresAnimation = this.expanding;
        ViewGroup target = this.target;
        int defaultPosition = ExpansionController.DEFAULT_POSITION;
        if (requiresAnimation) {
            // Replaces the params with new LinearLayout params that keep only the width, so other
            // fields of the old params are dropped; the float is truncated, so 80.6 becomes 80.
            target.setLayoutParams(new LinearLayout.LayoutParams(target.getLayoutParams().width, (int) progress));
        }
    }
}
