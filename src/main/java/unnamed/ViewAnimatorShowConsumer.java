/*
 * Shared stateless instance that makes a view animator visible (0) without changing which child it
 * displays.
 */
package unnamed;

import android.widget.ViewAnimator;

import java.util.function.Consumer;

final class ViewAnimatorShowConsumer implements Consumer {
    static final Consumer INSTANCE = new ViewAnimatorShowConsumer();

    private ViewAnimatorShowConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((ViewAnimator) obj).setVisibility(0);
    }
}
