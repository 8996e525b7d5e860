/*
 * Sets the expanded sheet's height to an animated pixel value. expand drives it from 0 to the
 * content height plus two paddings.
 */
package unnamed;

import android.widget.LinearLayout;

import com.android.dialer.searchfragment.enhancedsearch.menu.DialerExpandedSheetView;

/**
 * {@link FloatConsumer} that animates the height of the expanded sheet content.
 */
final class ExpandedSheetHeightUpdater implements FloatConsumer {
    private final DialerExpandedSheetView sheet;

    public ExpandedSheetHeightUpdater(DialerExpandedSheetView sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void accept(float value) {
        DialerExpandedSheetView sheet = this.sheet;
        // The new LinearLayout.LayoutParams keeps only the old width, and the height is the
        // truncated value, so 127.8 becomes 127. No other field of the previous params is carried
        // over.
        LinearLayout.LayoutParams newLayoutParams =
                new LinearLayout.LayoutParams(sheet.getLayoutParams().width, (int) value);
        sheet.setLayoutParams(newLayoutParams);
    }
}
