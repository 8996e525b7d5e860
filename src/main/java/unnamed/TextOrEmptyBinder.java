/*
 * Puts the bottom-row label into a text view and makes the view visible.
 */
package unnamed;

import android.widget.TextView;

import java.util.function.Consumer;

final class TextOrEmptyBinder implements Consumer {
    private final LegacyContactGridModel callInfo;

    public TextOrEmptyBinder(LegacyContactGridModel callInfo2) {
        this.callInfo = callInfo2;
    }

    @Override
    public final void accept(Object obj) {
        LegacyContactGridModel callInfo2 = this.callInfo;
        TextView textView = (TextView) obj;
        // An empty label becomes "", so the view stays visible (0) but shows nothing rather than
        // keeping its old text.
        textView.setText((CharSequence) callInfo2.bottomRow.label.orElse(""));
        textView.setVisibility(0);
    }
}
