/*
 * Applies a single color, captured at construction, as an image view's tint. The same color is
 * used for every view state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import java.util.function.Consumer;

final class ImageTintConsumer implements Consumer {
    private final int color;

    public ImageTintConsumer(int i) {
        color = i;
    }

    @Override
    public final void accept(Object obj) {
        ((ImageView) obj).setImageTintList(ColorStateList.valueOf(color));
    }
}
