/*
 * Sets a TextView to a bullet separator followed by the model's bottom-row label.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

import java.util.function.Consumer;

final class LeadingBulletTextSetter implements Consumer {
    private final LegacyContactGridModel callModel;

    public LeadingBulletTextSetter(LegacyContactGridModel callModel) {
        this.callModel = callModel;
    }

    @Override
    public final void accept(Object o) {
        // label.get() throws NoSuchElementException when the label is empty, so apply this only
        // when a label is present.
        LegacyContactGridModel callModel = this.callModel;
        ((TextView) o).setText(TextUtils.concat(" \u2022 ", (CharSequence) callModel.bottomRow.label.get()));
    }
}
