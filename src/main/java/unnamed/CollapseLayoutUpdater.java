/*
 * Sets a LinearLayout's height to each animated value, with no flag check.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

final class CollapseLayoutUpdater implements FloatConsumer {
    private final LinearLayout layout;

    public CollapseLayoutUpdater(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void accept(float progress) {
        LinearLayout linearLayout = this.layout;
        // New RelativeLayout params keep only the old width, and the height is truncated, so 47.8
        // becomes 47.
        linearLayout.setLayoutParams(new RelativeLayout.LayoutParams(linearLayout.getLayoutParams().width, (int) progress));
    }
}
