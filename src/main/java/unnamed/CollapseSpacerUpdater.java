/*
 * When the flag is set, derives two values from the same progress: the horizontal action
 * scroller's alpha, and the height of a spacer, which shrinks from its full height to zero as
 * progress goes from 0 to 1.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.Space;

final class CollapseSpacerUpdater implements FloatConsumer {
    private final boolean collapsing;
    private final HorizontalScrollView scrollView;
    private final Space spacer;
    private final float spacerHeight;

    public CollapseSpacerUpdater(boolean collapsing, HorizontalScrollView scrollView, Space spacer, float spacerHeight) {
        this.collapsing = collapsing;
        this.scrollView = scrollView;
        this.spacer = spacer;
        this.spacerHeight = spacerHeight;
    }

    @Override
    public final void accept(float progress) {
        boolean requiresAnimation = this.collapsing;
        HorizontalScrollView scrollView = this.scrollView;
        Space spacer = this.spacer;
        float spacerHeight = this.spacerHeight;
        int defaultPosition = ExpansionController.DEFAULT_POSITION;
        if (requiresAnimation) {
            // Alpha is max(2p − 1, 0), so the scroller stays transparent until p passes 0.5.
            scrollView.setAlpha(Math.max((progress * 2.0f) - 1.0f, 0.0f));
            ViewGroup.LayoutParams layoutParams = spacer.getLayoutParams();
            // Height is round(spacerHeight × (1 − p)); with spacerHeight 24 and p = 0.25 that is
            // 18, and p = 1 gives 0.
            layoutParams.height = Math.round(spacerHeight * (1.0f - progress));
            spacer.setLayoutParams(layoutParams);
        }
    }
}
