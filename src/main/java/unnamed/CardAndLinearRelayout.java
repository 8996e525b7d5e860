/*
 * Float callback that ignores the value it gets and asks both the card and the details container
 * for a new layout pass, so each call remeasures the pair.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

final class CardAndLinearRelayout implements FloatConsumer {
    private final CardView card;
    private final LinearLayout details;

    public CardAndLinearRelayout(CardView cardView, LinearLayout linearLayout) {
        card = cardView;
        details = linearLayout;
    }

    @Override
    public final void accept(float elevation) {
        CardView cardView = card;
        LinearLayout linearLayout = details;
        cardView.requestLayout();
        linearLayout.requestLayout();
    }
}
