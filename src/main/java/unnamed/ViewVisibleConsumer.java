/*
 * Public shared instance that sets any View's visibility to 0 (visible), for callers such as
 * Optional.ifPresent.
 */
package unnamed;

import android.view.View;

import java.util.function.Consumer;

public final class ViewVisibleConsumer implements Consumer {
    public static final Consumer INSTANCE = new ViewVisibleConsumer();

    private ViewVisibleConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((View) obj).setVisibility(0);
    }
}
