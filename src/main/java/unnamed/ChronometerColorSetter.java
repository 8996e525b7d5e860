/*
 * Sets a chronometer's text color to one fixed color value, which is captured when the consumer is
 * built.
 */
package unnamed;

import android.widget.Chronometer;

import java.util.function.Consumer;

final class ChronometerColorSetter implements Consumer {
    private final int color;

    public ChronometerColorSetter(int i) {
        color = i;
    }

    @Override
    public final void accept(Object obj) {
        ((Chronometer) obj).setTextColor(color);
    }
}
