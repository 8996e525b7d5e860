/*
 * Sets a TextView to the model's bottom-row label followed by a bullet separator.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

import java.util.function.Consumer;

final class TrailingBulletTextSetter implements Consumer {
    private final LegacyContactGridModel callModel;

    public TrailingBulletTextSetter(LegacyContactGridModel callModel) {
        this.callModel = callModel;
    }

    @Override
    public final void accept(Object o) {
        // label.get() throws NoSuchElementException when the label is empty, so apply this only
        // when a label is present.
        LegacyContactGridModel callModel = this.callModel;
        ((TextView) o).setText(TextUtils.concat((CharSequence) callModel.bottomRow.label.get(), " \u2022 "));
    }
}
