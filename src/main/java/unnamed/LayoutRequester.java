package unnamed;

import androidx.cardview.widget.CardView;

import com.android.dialer.searchfragment.enhancedsearch.menu.DialerExpandedSheetView;

/**
 * {@link FloatConsumer} that requests a layout pass on the card and the expanded sheet.
 */
final class LayoutRequester implements FloatConsumer {
    private final CardView card;
    private final DialerExpandedSheetView sheet;

    public LayoutRequester(CardView card, DialerExpandedSheetView sheet) {
        this.card = card;
        this.sheet = sheet;
    }

    /**
     * The animated value is ignored. It runs on every update so pending margin and size changes
     * are laid out.
     */
    @Override
    public final void accept(float value) {
        CardView card = this.card;
        DialerExpandedSheetView sheet = this.sheet;
        card.requestLayout();
        sheet.requestLayout();
    }
}
