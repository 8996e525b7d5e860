/*
 * Float callback that sets the container's height to the truncated value and keeps its width, by
 * installing fresh LinearLayout params. For example, 48.6 gives 48. Any earlier margins or weight
 * on those params are dropped.
 */
package unnamed;

import android.widget.LinearLayout;

final class LinearHeightUpdater implements FloatConsumer {
    private final LinearLayout container;

    public LinearHeightUpdater(LinearLayout container) {
        this.container = container;
    }

    @Override
    public final void accept(float height) {
        LinearLayout container = this.container;
        int i = container.getLayoutParams().width;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(i, (int) height);
        container.setLayoutParams(layoutParams);
    }
}
