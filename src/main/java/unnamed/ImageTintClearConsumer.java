/*
 * Shared stateless instance that clears an image view's tint by passing null, so the drawable
 * draws in its own colors.
 */
package unnamed;

import android.widget.ImageView;

import java.util.function.Consumer;

final class ImageTintClearConsumer implements Consumer {
    static final Consumer INSTANCE = new ImageTintClearConsumer();

    private ImageTintClearConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((ImageView) obj).setImageTintList(null);
    }
}
