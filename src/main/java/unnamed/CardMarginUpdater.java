/*
 * Float callback that casts the value to an int and stores it as both horizontal margins of the
 * card's MarginLayoutParams. For example, 8.9 gives 8. Top and bottom margins stay unchanged.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

final class CardMarginUpdater implements FloatConsumer {
    private final CardView card;

    public CardMarginUpdater(CardView cardView) {
        card = cardView;
    }

    @Override
    public final void accept(float margins) {
        FrameLayout frameLayout = card;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
        int temporary = (int) margins;
        layoutParams.rightMargin = temporary;
        layoutParams.leftMargin = temporary;
    }
}
