/*
 * Float callback that ignores its value and requests layout on the card, handled through its
 * FrameLayout supertype, and on the details container. Each call therefore remeasures both views.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

final class CardLayoutUpdater implements FloatConsumer {
    private final CardView card;
    private final LinearLayout details;

    public CardLayoutUpdater(CardView cardView, LinearLayout linearLayout) {
        card = cardView;
        details = linearLayout;
    }

    @Override
    public final void accept(float radius) {
        FrameLayout frameLayout = card;
        LinearLayout linearLayout = details;
        frameLayout.requestLayout();
        linearLayout.requestLayout();
    }
}
