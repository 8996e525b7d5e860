/*
 * Sets a text view's color to one fixed int color, which is captured when the consumer is built.
 */
package unnamed;

import android.widget.TextView;

import java.util.function.Consumer;

final class TextColorSetter implements Consumer {
    private final int color;

    public TextColorSetter(int i) {
        color = i;
    }

    @Override
    public final void accept(Object obj) {
        ((TextView) obj).setTextColor(color);
    }
}
