package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Insets implementation for already consumed window insets; {@link #applyToView} does nothing.
 */
final class ConsumedWindowInsets extends MandatoryGestureWindowInsets {
    /**
     * Shared wrapper around the platform's consumed insets.
     */
    final static WindowInsetsCompat CONSUMED_INSETS = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED);

    public ConsumedWindowInsets(WindowInsetsCompat insets, WindowInsets platform) {
        super(insets, platform);
    }

    /**
     * Consumed insets have nothing left to apply.
     */
    @Override
    public void applyToView(final View view) {
    }
}
