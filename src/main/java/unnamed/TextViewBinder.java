/*
 * Binds the middle-row label and a text color chosen by the color scheme to a text view.
 */
package unnamed;

import android.widget.TextView;

import java.util.function.Consumer;

final class TextViewBinder implements Consumer {
    private final ContactGridPresenter presenter;
    private final LegacyContactGridModel callInfo;

    public TextViewBinder(ContactGridPresenter contactGridPresenter, LegacyContactGridModel callInfo2) {
        presenter = contactGridPresenter;
        callInfo = callInfo2;
    }

    @Override
    public final void accept(Object obj) {
        ContactGridPresenter contactGridPresenter = this.presenter;
        LegacyContactGridModel callInfo2 = this.callInfo;
        TextView textView = (TextView) obj;
        // An empty label leaves the view's existing text in place, while the color below is always
        // applied.
        callInfo2.middleRow.label.ifPresent((Consumer<CharSequence>) textView::setText);
        CallColorScheme callColorScheme = callInfo2.colorScheme;
        // SPAM and VIDEO take the banner text color resource, and every other scheme uses the
        // theme's primary text color. This is the same SPAM and VIDEO split as the icon tint in
        // CallCategoryImageBinder.
        textView.setTextColor((callColorScheme == CallColorScheme.SPAM || callColorScheme == CallColorScheme.VIDEO) ? contactGridPresenter.context.getColor(R.color.incall_call_banner_text_color) : ClientInfoUtils.primaryTextColor(contactGridPresenter.context));
    }
}
