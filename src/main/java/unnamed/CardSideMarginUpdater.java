package unnamed;

import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

/**
 * {@link FloatConsumer} that updates the side (right and left) margin of a {@link CardView}.
 */
final class CardSideMarginUpdater implements FloatConsumer {
    private final CardView card;

    public CardSideMarginUpdater(CardView card) {
        this.card = card;
    }

    /**
     * Sets the same truncated value on left and right and requests no layout itself.
     */
    @Override
    public final void accept(float value) {
        CardView card = this.card;
        ViewGroup.MarginLayoutParams cardMarginParams =
                (ViewGroup.MarginLayoutParams) card.getLayoutParams();
        cardMarginParams.leftMargin = (int) value;
        cardMarginParams.rightMargin = (int) value;
    }
}
