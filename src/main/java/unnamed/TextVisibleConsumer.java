/*
 * Shared stateless instance that makes any text view it receives visible (0), without touching its
 * text.
 */
package unnamed;

import android.widget.TextView;

import java.util.function.Consumer;

final class TextVisibleConsumer implements Consumer {
    static final Consumer INSTANCE = new TextVisibleConsumer();

    private TextVisibleConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((TextView) obj).setVisibility(0);
    }
}
