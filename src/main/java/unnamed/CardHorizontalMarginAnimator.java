/*
 * Float callback that truncates the value to an int and writes it as the card's left and right
 * margins. For example, 12.7 gives 12. The params are changed in place.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

final class CardHorizontalMarginAnimator implements FloatConsumer {
    private final CardView card;

    public CardHorizontalMarginAnimator(CardView cardView) {
        card = cardView;
    }

    @Override
    public final void accept(float radius) {
        CardView cardView = card;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
        int rad = (int) radius;
        params.rightMargin = rad;
        params.leftMargin = rad;
    }
}
