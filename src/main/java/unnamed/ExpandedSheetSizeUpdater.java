/*
 * Passes a stored int and each animated value to setRowsPadding. expand stores the end vertical
 * padding as that int.
 */
package unnamed;

import com.android.dialer.searchfragment.enhancedsearch.menu.DialerExpandedSheetView;

/**
 * {@link FloatConsumer} that animates the row padding of the expanded sheet.
 */
final class ExpandedSheetSizeUpdater implements FloatConsumer {
    private final DialerExpandedSheetView sheet;
    private final int index;

    public ExpandedSheetSizeUpdater(DialerExpandedSheetView sheet, int index) {
        this.sheet = sheet;
        this.index = index;
    }

    @Override
    public final void accept(float value) {
        DialerExpandedSheetView sheet = this.sheet;
        int index = this.index;
        // The animated value is truncated, so 13.6 is passed as 13.
        sheet.setRowsPadding(index, (int) value);
    }
}
