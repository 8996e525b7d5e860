/*
 * Wraps one int color in a ColorStateList and sets it as an image view's tint, so pressed, focused
 * and other states all match.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import java.util.function.Consumer;

final class ImageTintStateConsumer implements Consumer {
    private final int color;

    public ImageTintStateConsumer(int i) {
        color = i;
    }

    @Override
    public final void accept(Object obj) {
        ((ImageView) obj).setImageTintList(ColorStateList.valueOf(color));
    }
}
