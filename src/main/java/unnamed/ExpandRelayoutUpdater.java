/*
 * Requests layout on the card and on its expanded container at each animation step, and ignores
 * the progress value.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

final class ExpandRelayoutUpdater implements FloatConsumer {
    private final CardView cardView;
    private final LinearLayout layout;

    public ExpandRelayoutUpdater(CardView cardView, LinearLayout layout) {
        this.cardView = cardView;
        this.layout = layout;
    }

    @Override
    public final void accept(float progress) {
        FrameLayout frameLayout = this.cardView;
        LinearLayout linearLayout = this.layout;
        int defaultPosition = ExpansionController.DEFAULT_POSITION;
        // The margin updaters change the card's params in place without triggering layout, so
        // without these calls the growing margins would not show while the animation runs.
        frameLayout.requestLayout();
        linearLayout.requestLayout();
    }
}
