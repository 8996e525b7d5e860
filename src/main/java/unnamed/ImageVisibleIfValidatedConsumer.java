/*
 * Shows an image view only when the call model's bottom row flags the work icon as visible. The
 * flag is read on each call.
 */
package unnamed;

import android.widget.ImageView;

import java.util.function.Consumer;

final class ImageVisibleIfValidatedConsumer implements Consumer {
    private final LegacyContactGridModel callInfo;

    public ImageVisibleIfValidatedConsumer(LegacyContactGridModel callInfo2) {
        callInfo = callInfo2;
    }

    @Override
    public final void accept(Object obj) {
        LegacyContactGridModel callInfo2 = this.callInfo;
        ImageView imageView = (ImageView) obj;
        // A true flag gives 0 (visible), and a false flag gives 8 (gone).
        imageView.setVisibility(true != callInfo2.bottomRow.workIconVisible ? 8 : 0);
    }
}
