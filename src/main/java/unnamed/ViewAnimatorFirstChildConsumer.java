/*
 * Shared stateless instance that makes a view animator display its child at index 0.
 */
package unnamed;

import android.widget.ViewAnimator;

import java.util.function.Consumer;

final class ViewAnimatorFirstChildConsumer implements Consumer {
    static final Consumer INSTANCE = new ViewAnimatorFirstChildConsumer();

    private ViewAnimatorFirstChildConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((ViewAnimator) obj).setDisplayedChild(0);
    }
}
