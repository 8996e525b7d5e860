/*
 * Copies the bottom-row label into a text view. The label Optional must hold a value, because get
 * throws NoSuchElementException when it is empty.
 */
package unnamed;

import android.widget.TextView;

import java.util.function.Consumer;

final class TextSetter implements Consumer {
    private final LegacyContactGridModel callInfo;

    public TextSetter(LegacyContactGridModel callInfo2) {
        callInfo = callInfo2;
    }

    @Override
    public final void accept(Object obj) {
        ((TextView) obj).setText((CharSequence) callInfo.bottomRow.label.get());
    }
}
