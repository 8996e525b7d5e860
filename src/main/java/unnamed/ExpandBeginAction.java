/*
 * Runnable for the start of an expansion. It marks the position as pending on the owner, gives the
 * card the expanded color, and makes the details visible at alpha 0, so they stay unseen until
 * their alpha is raised.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

final class ExpandBeginAction implements Runnable {
    private final CardView card;
    private final LinearLayout details;
    private final RowExpander owner;
    private final int position;

    public ExpandBeginAction(RowExpander owner, int pos, CardView cardView, LinearLayout linearLayout) {
        this.owner = owner;
        position = pos;
        card = cardView;
        details = linearLayout;
    }

    @Override
    public final void run() {
        RowExpander owner = this.owner;
        int pos = this.position;
        CardView card = this.card;
        LinearLayout details = this.details;
        // Stays set until ExpandStartAction sets pendingPosition back to null.
        owner.pendingPosition = pos;
        int cardColor = ClientInfoUtils.getExpandedCardColor(owner.root.getContext());
        card.a(cardColor);
        details.setVisibility(View.VISIBLE);
        float alpha = 0.0F;
        details.setAlpha(alpha);
    }
}
