/*
 * Binds the bottom-row connection icon of a call model to an image view. The tint follows the
 * call's color scheme, and the view is hidden when there is no icon.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.function.Consumer;

final class CallCategoryImageBinder implements Consumer {
    private final ContactGridPresenter presenter;
    private final LegacyContactGridModel callInfo;
    private final CallColorScheme category;

    public CallCategoryImageBinder(ContactGridPresenter contactGridPresenter, LegacyContactGridModel callInfo2, CallColorScheme callColorScheme) {
        presenter = contactGridPresenter;
        callInfo = callInfo2;
        category = callColorScheme;
    }

    @Override
    public final void accept(Object obj) {
        ContactGridPresenter contactGridPresenter = this.presenter;
        LegacyContactGridModel callInfo2 = this.callInfo;
        CallColorScheme callColorScheme = this.category;
        ImageView imageView = (ImageView) obj;
        // With an icon present, the view is made visible (0) before the drawable is set. The cast
        // assumes the Optional holds a Drawable.
        if (callInfo2.bottomRow.connectionIcon.isPresent()) {
            imageView.setVisibility(0);
            imageView.setImageDrawable((Drawable) callInfo2.bottomRow.connectionIcon.get());
            // SPAM and VIDEO use the banner text color resource. Every other scheme, including a
            // null one, gets the theme's primary icon color.
            if (callColorScheme == CallColorScheme.SPAM || callColorScheme == CallColorScheme.VIDEO) {
                imageView.setImageTintList(ColorStateList.valueOf(contactGridPresenter.context.getColor(R.color.incall_call_banner_text_color)));
            } else {
                imageView.setImageTintList(ColorStateList.valueOf(ClientInfoUtils.primaryIconColor(contactGridPresenter.context)));
            }
        } else {
            // With no icon, 8 (gone) takes the view out of layout, and its previous drawable and
            // tint stay as they were.
            imageView.setVisibility(8);
        }
    }
}
