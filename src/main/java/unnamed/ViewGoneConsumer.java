/*
 * Public shared instance that sets any View's visibility to 8 (gone), so the view takes no layout
 * space.
 */
package unnamed;

import android.view.View;

import java.util.function.Consumer;

public final class ViewGoneConsumer implements Consumer {
    public static final Consumer INSTANCE = new ViewGoneConsumer();

    private ViewGoneConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((View) obj).setVisibility(8);
    }
}
