/*
 * Writes an animated value into a CardView's bottom margin, truncating toward zero, so 3.9 becomes
 * 3. expand feeds it values from 0 to 4dp.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

/**
 * {@link FloatConsumer} that updates the bottom margin of a {@link CardView}.
 */
final class CardBottomMarginUpdater implements FloatConsumer {
    private final CardView card;

    public CardBottomMarginUpdater(CardView card) {
        this.card = card;
    }

    @Override
    public final void accept(float value) {
        CardView card = this.card;
        // The cast needs the card's parent to supply MarginLayoutParams. No layout is requested
        // here; LayoutRequester does that.
        ViewGroup.MarginLayoutParams cardMarginParams =
                (ViewGroup.MarginLayoutParams) card.getLayoutParams();
        cardMarginParams.bottomMargin = (int) value;
    }
}
