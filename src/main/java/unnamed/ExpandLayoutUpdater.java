/*
 * Sets a LinearLayout's height to each animated value, with no flag check.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

final class ExpandLayoutUpdater implements FloatConsumer {
    private final LinearLayout layout;

    public ExpandLayoutUpdater(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void accept(float progress) {
        LinearLayout linearLayout = this.layout;
        // New RelativeLayout params keep only the old width, and the height is truncated, so 223.9
        // becomes 223.
        linearLayout.setLayoutParams(new RelativeLayout.LayoutParams(linearLayout.getLayoutParams().width, (int) progress));
    }
}
