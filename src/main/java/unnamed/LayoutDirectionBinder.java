/*
 * Fills the presenter's forwarded-number text view, when that Optional holds one. One of two text
 * setters is chosen by the layout direction of the view passed in.
 */
package unnamed;

import android.view.View;

import java.util.Optional;
import java.util.function.Consumer;

final class LayoutDirectionBinder implements Consumer {
    private final ContactGridPresenter presenter;
    private final LegacyContactGridModel callInfo;

    public LayoutDirectionBinder(ContactGridPresenter contactGridPresenter, LegacyContactGridModel callInfo2) {
        presenter = contactGridPresenter;
        callInfo = callInfo2;
    }

    @Override
    public final void accept(Object obj) {
        ContactGridPresenter contactGridPresenter = this.presenter;
        LegacyContactGridModel callInfo2 = this.callInfo;
        Optional optional = contactGridPresenter.contactGridViews.forwardedNumberTextView;
        // Direction 0 picks TrailingBulletTextSetter, and any other value picks
        // LeadingBulletTextSetter. Both are built from the same call model.
        Consumer consumer = !(ViewCompatUtil.getLayoutDirection((View) obj) == 0) ? new LeadingBulletTextSetter(callInfo2) : new TrailingBulletTextSetter(callInfo2);
        optional.ifPresent(consumer);
    }
}
