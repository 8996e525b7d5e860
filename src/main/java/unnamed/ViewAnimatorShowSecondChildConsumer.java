/*
 * Shared stateless instance that switches a view animator's displayed child to index 1, the second
 * child.
 */
package unnamed;

import android.widget.ViewAnimator;

import java.util.function.Consumer;

final class ViewAnimatorShowSecondChildConsumer implements Consumer {
    static final Consumer INSTANCE = new ViewAnimatorShowSecondChildConsumer();

    private ViewAnimatorShowSecondChildConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((ViewAnimator) obj).setDisplayedChild(1);
    }
}
