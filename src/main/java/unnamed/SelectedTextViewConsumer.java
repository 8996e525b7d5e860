/*
 * Shared stateless instance that puts any text view it receives into the selected state. The view
 * stays selected until something sets it back to false.
 */
package unnamed;

import android.widget.TextView;

import java.util.function.Consumer;

final class SelectedTextViewConsumer implements Consumer {
    static final Consumer INSTANCE = new SelectedTextViewConsumer();

    private SelectedTextViewConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((TextView) obj).setSelected(true);
    }
}
