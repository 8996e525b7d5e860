/*
 * Shared stateless instance that sets any text view it receives to 8 (gone), taking it out of
 * layout.
 */
package unnamed;

import android.widget.TextView;

import java.util.function.Consumer;

final class TextGoneConsumer implements Consumer {
    static final Consumer INSTANCE = new TextGoneConsumer();

    private TextGoneConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((TextView) obj).setVisibility(8);
    }
}
