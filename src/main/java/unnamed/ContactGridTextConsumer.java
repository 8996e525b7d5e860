/*
 * Binds the top row of the contact grid. It shows the model's label with its single-line setting
 * and scheme color, or hides the row when there is no label.
 */
package unnamed;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.function.Consumer;

final class ContactGridTextConsumer implements Consumer {
    private final ContactGridPresenter presenter;
    private final LegacyContactGridModel callModel;

    public ContactGridTextConsumer(ContactGridPresenter presenter, LegacyContactGridModel callModel) {
        this.presenter = presenter;
        this.callModel = callModel;
    }

    @Override
    public final void accept(Object o) {
        ContactGridPresenter presenter = this.presenter;
        LegacyContactGridModel callModel = this.callModel;
        TextView view = (TextView) o;
        if (callModel.topRow.label.isPresent()) {
            view.setText((CharSequence) callModel.topRow.label.get());
            int index = 0;
            view.setVisibility(0);
            view.setSingleLine(callModel.topRow.singleLine);
            view.setSelected(true);
            CallColorScheme colorScheme = callModel.colorScheme;
            // Spam and video schemes use one fixed color. Other schemes use the client text color
            // for this context.
            view.setTextColor(colorScheme != CallColorScheme.SPAM && colorScheme != CallColorScheme.VIDEO
                    ? ClientInfoUtils.getTextColor(presenter.context) : presenter.context.getColor(2131099778));
            // For spam only, foreground color spans are stripped from a copy of the text, so
            // embedded colors cannot override the fixed color. For example, a label with two
            // colored spans ends with none.
            if (colorScheme == CallColorScheme.SPAM) {
                CharSequence text = view.getText();
                if (text != null) {
                    SpannableString string = new SpannableString(text);
                    ForegroundColorSpan[] spans = (ForegroundColorSpan[]) string.getSpans(0, string.length(),
                            ForegroundColorSpan.class);
                    int length = spans.length;
                    for (; index < length; index++) {
                        string.removeSpan(spans[index]);
                    }
                    view.setText(string);
                }
            }
            return;
        }
        // 4 is View.INVISIBLE, so the row keeps its space while empty.
        view.setVisibility(4);
        view.setText(null);
    }
}
