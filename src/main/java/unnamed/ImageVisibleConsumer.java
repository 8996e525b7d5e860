/*
 * Shared stateless instance that makes any image view it receives visible (0).
 */
package unnamed;

import android.widget.ImageView;

import java.util.function.Consumer;

final class ImageVisibleConsumer implements Consumer {
    static final Consumer INSTANCE = new ImageVisibleConsumer();

    private ImageVisibleConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((ImageView) obj).setVisibility(0);
    }
}
