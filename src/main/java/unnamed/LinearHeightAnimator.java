/*
 * Float callback that replaces the container's layout params with new LinearLayout params. The new
 * params keep the current width and use the value, truncated, as height. For example, 120.9 gives
 * height 120, and margins and weight reset to defaults.
 */
package unnamed;

import android.widget.LinearLayout;

final class LinearHeightAnimator implements FloatConsumer {
    private final LinearLayout container;

    public LinearHeightAnimator(LinearLayout linearLayout) {
        container = linearLayout;
    }

    @Override
    public final void accept(float f) {
        LinearLayout linearLayout = container;
        int i = linearLayout.getLayoutParams().width;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(i, (int)f);
        linearLayout.setLayoutParams(layoutParams);
    }
}
