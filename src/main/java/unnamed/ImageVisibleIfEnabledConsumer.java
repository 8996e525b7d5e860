/*
 * Toggles an image view from the call model's bottom-row spam flag. The flag is read each time
 * accept runs, not when the consumer is built.
 */
package unnamed;

import android.widget.ImageView;

import java.util.function.Consumer;

/**
 * Visible (0) only when bottomRow.spamIconVisible is true; otherwise GONE (8).
 */
final class ImageVisibleIfEnabledConsumer implements Consumer {
    private final LegacyContactGridModel callInfo;

    public ImageVisibleIfEnabledConsumer(LegacyContactGridModel callInfo2) {
        callInfo = callInfo2;
    }

    @Override
    public final void accept(Object obj) {
        ((ImageView) obj).setVisibility(true != callInfo.bottomRow.spamIconVisible ? 8 : 0);
    }
}
