/*
 * Sets a view's alpha from the animated progress during a collapse, but only when the collapsing
 * flag is set.
 */
package unnamed;

import android.view.ViewGroup;

final class CollapseAlphaUpdater implements FloatConsumer {
    private final boolean collapsing;
    private final ViewGroup target;

    public CollapseAlphaUpdater(boolean collapsing, ViewGroup target) {
        this.collapsing = collapsing;
        this.target = target;
    }

    @Override
    public final void accept(float progress) {
        boolean requiresAnimation = this.collapsing;
        ViewGroup target = this.target;
        int defaultPosition = ExpansionController.DEFAULT_POSITION;
        if (requiresAnimation) {
            // Alpha is max(2p − 1, 0): it stays 0 up to p = 0.5, then p = 0.75 gives 0.5 and p = 1
            // gives 1.
            target.setAlpha(Math.max((progress * 2.0f) - 1.0f, 0.0f));
        }
    }
}
