/*
 * When the flag is set, derives two values from one progress value: the horizontal action
 * scroller's alpha, and the height of a spacer. At progress 1 the spacer has height 0, and at
 * progress 0 it has its full height.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.Space;

final class ExpandSpacerUpdater implements FloatConsumer {
    private final boolean expanding;
    private final HorizontalScrollView scrollView;
    private final Space spacer;
    private final float spacerHeight;

    public ExpandSpacerUpdater(boolean expanding, HorizontalScrollView scrollView, Space spacer, float spacerHeight) {
        this.expanding = expanding;
        this.scrollView = scrollView;
        this.spacer = spacer;
        this.spacerHeight = spacerHeight;
    }

    @Override
    public final void accept(float progress) {
        boolean requiresAnimation = this.expanding;
        HorizontalScrollView scrollView = this.scrollView;
        Space spacer = this.spacer;
        float spacerHeight = this.spacerHeight;
        int defaultPosition = ExpansionController.DEFAULT_POSITION;
        if (requiresAnimation) {
            // Alpha is max(2p − 1, 0); ExpansionController runs p from 1 to 0, so the scroller is
            // fully transparent from p = 0.5 onward.
            scrollView.setAlpha(Math.max((progress * 2.0f) - 1.0f, 0.0f));
            ViewGroup.LayoutParams layoutParams = spacer.getLayoutParams();
            // Height is round(spacerHeight × (1 − p)); with spacerHeight 16 and p = 0.5 that is 8,
            // and p = 0 gives 16.
            layoutParams.height = Math.round(spacerHeight * (1.0f - progress));
            spacer.setLayoutParams(layoutParams);
        }
    }
}
