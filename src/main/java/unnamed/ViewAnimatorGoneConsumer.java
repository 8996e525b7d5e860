/*
 * Shared stateless instance that hides a view animator with 8 (gone), leaving its displayed child
 * unchanged.
 */
package unnamed;

import android.widget.ViewAnimator;

import java.util.function.Consumer;

final class ViewAnimatorGoneConsumer implements Consumer {
    static final Consumer INSTANCE = new ViewAnimatorGoneConsumer();

    private ViewAnimatorGoneConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((ViewAnimator) obj).setVisibility(8);
    }
}
