/*
 * Shared stateless instance that sets a view animator's visibility to 0 (visible), keeping its
 * displayed child as it was.
 */
package unnamed;

import android.widget.ViewAnimator;

import java.util.function.Consumer;

final class ViewAnimatorVisibleConsumer implements Consumer {
    static final Consumer INSTANCE = new ViewAnimatorVisibleConsumer();

    private ViewAnimatorVisibleConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((ViewAnimator) obj).setVisibility(0);
    }
}
