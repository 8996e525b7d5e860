/*
 * Shows a text view only when it already holds text and the presenter has no incoming call.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

import java.util.function.Consumer;

final class TextNonEmptyVisibilityConsumer implements Consumer {
    private final ContactGridPresenter presenter;

    public TextNonEmptyVisibilityConsumer(ContactGridPresenter contactGridPresenter) {
        presenter = contactGridPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ContactGridPresenter contactGridPresenter = this.presenter;
        TextView textView = (TextView) obj;
        // Empty or null text, or hasIncomingCall set to true, gives 8 (gone). Set the text before
        // running this, because the check reads the view's current text.
        textView.setVisibility((TextUtils.isEmpty(textView.getText()) || contactGridPresenter.hasIncomingCall) ? 8 : 0);
    }
}
