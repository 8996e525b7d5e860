/*
 * Start action for an expansion. It marks the position as expanding, applies the expanded card
 * color, and makes the expanded container visible but fully transparent so the later fade-in
 * starts from 0. It also shows the spacer when the flag is set.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.Space;

import androidx.cardview.widget.CardView;

final class ShowStartRunnable implements Runnable {
    private final ExpansionController expansionController;
    private final int position;
    private final CardView cardView;
    private final LinearLayout contentLayout;
    private final boolean showSpace;
    private final Space spacer;

    public ShowStartRunnable(ExpansionController expansionController, int position, CardView cardView, LinearLayout contentLayout, boolean showSpace, Space spacer) {
        this.expansionController = expansionController;
        this.position = position;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.showSpace = showSpace;
        this.spacer = spacer;
    }

    @Override
    public final void run() {
        ExpansionController expansionController = this.expansionController;
        int position = this.position;
        CardView cardView = this.cardView;
        LinearLayout linearLayout = this.contentLayout;
        boolean willShowSpace = this.showSpace;
        Space spacer = this.spacer;
        // This is set first; until ExpandEndRunnable clears it, collapseItem ignores this
        // position.
        expansionController.expandingPosition = position;
        cardView.a(ClientInfoUtils.getExpandedCardColor(expansionController.recyclerView.getContext()));
        linearLayout.setVisibility(0);
        // The alpha is forced to 0 because the fade-in action starts at 0 and runs only in the
        // second half of the animation.
        linearLayout.setAlpha(0.0f);
        if (willShowSpace) {
            spacer.setVisibility(0);
        }
    }
}
