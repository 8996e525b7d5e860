/*
 * Sets the card's left and right margins to the animated value, truncated to int.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

final class ExpandMarginUpdater implements FloatConsumer {
    private final CardView cardView;

    public ExpandMarginUpdater(CardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public final void accept(float progress) {
        FrameLayout frameLayout = this.cardView;
        int defaultPosition = ExpansionController.DEFAULT_POSITION;
        // Changes the existing params in place without setLayoutParams, so the margins apply only
        // at the next layout pass; ExpansionController's relayout action requests that pass on the
        // card.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) frameLayout.getLayoutParams();
        marginLayoutParams.rightMargin = (int) progress;
        marginLayoutParams.leftMargin = (int) progress;
    }
}
