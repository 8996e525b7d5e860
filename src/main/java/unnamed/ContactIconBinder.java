/*
 * Shows the top-row validation icon in an image view when the model marks it visible, applying its
 * resource and tint if they are given. Otherwise the view is hidden.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import java.util.function.Consumer;

final class ContactIconBinder implements Consumer {
    private final LegacyContactGridModel callInfo;

    public ContactIconBinder(LegacyContactGridModel callInfo2) {
        callInfo = callInfo2;
    }

    @Override
    public final void accept(Object obj) {
        LegacyContactGridModel callInfo2 = this.callInfo;
        ImageView imageView = (ImageView) obj;
        // Visibility starts at 0 (visible) and changes to 8 (gone) only in the not-visible branch.
        // It is then applied once at the end.
        int i = 0;
        if (callInfo2.topRow.validatedIconVisible) {
            // An empty resource or tint Optional leaves the image or tint the view already had.
            if (callInfo2.topRow.validationIconResId.isPresent()) {
                imageView.setImageResource(((Integer) callInfo2.topRow.validationIconResId.get()).intValue());
            }
            if (callInfo2.topRow.validationIconTintColor.isPresent()) {
                imageView.setImageTintList(ColorStateList.valueOf(((Integer) callInfo2.topRow.validationIconTintColor.get()).intValue()));
            }
        } else {
            i = 8;
        }
        imageView.setVisibility(i);
    }
}
