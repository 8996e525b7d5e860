/*
 * Sets a view's alpha from the animated progress during an expansion, but only when the expanding
 * flag is set.
 */
package unnamed;

import android.view.ViewGroup;

final class ExpandAlphaUpdater implements FloatConsumer {
    private final boolean expanding;
    private final ViewGroup target;

    public ExpandAlphaUpdater(boolean expanding, ViewGroup target) {
        this.expanding = expanding;
        this.target = target;
    }

    @Override
    public final void accept(float progress) {
        boolean requiresAnimation = this.expanding;
        ViewGroup target = this.target;
        int defaultPosition = ExpansionController.DEFAULT_POSITION;
        if (requiresAnimation) {
            // Alpha is max(2p − 1, 0); ExpansionController runs p from 1 to 0, so alpha is 1 at
            // the start, 0.5 at p = 0.75, and 0 from p = 0.5 onward.
            target.setAlpha(Math.max((progress * 2.0f) - 1.0f, 0.0f));
        }
    }
}
