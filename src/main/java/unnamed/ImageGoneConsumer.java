/*
 * Shared stateless instance that sets any image view it receives to 8 (gone), removing it from
 * layout.
 */
package unnamed;

import android.widget.ImageView;

import java.util.function.Consumer;

final class ImageGoneConsumer implements Consumer {
    static final Consumer INSTANCE = new ImageGoneConsumer();

    private ImageGoneConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((ImageView) obj).setVisibility(8);
    }
}
