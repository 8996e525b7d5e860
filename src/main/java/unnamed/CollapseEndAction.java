/*
 * Runnable that finishes collapsing a row. It relayouts the card and details, gives the card the
 * collapsed color and zero margins on all sides, then empties and hides the details. Last, it
 * clears the owner's expansion state.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

final class CollapseEndAction implements Runnable {
    private final CardView card;
    private final LinearLayout details;
    private final LastExpandedItemInfo expandedInfo;
    private final RowExpander owner;

    public CollapseEndAction(RowExpander owner, CardView cardView, LinearLayout linearLayout, LastExpandedItemInfo expandedInfo) {
        this.owner = owner;
        card = cardView;
        details = linearLayout;
        this.expandedInfo = expandedInfo;
    }

    @Override
    public final void run() {
        RowExpander owner = this.owner;
        CardView card = this.card;
        LinearLayout details = this.details;
        LastExpandedItemInfo info = this.expandedInfo;
        card.requestLayout();
        details.requestLayout();
        float originalElevation = 0.0F;
        card.d(originalElevation);
        int cardColor = ClientInfoUtils.getCollapsedCardColor(owner.root.getContext());
        card.a(cardColor);
        int cardMargin = 0;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
        params.setMargins(cardMargin, cardMargin, cardMargin, cardMargin);
        // Drops the expanded content before hiding, so a later expansion starts from an empty
        // container.
        details.removeAllViews();
        int goneVisibility = 8;
        details.setVisibility(goneVisibility);
        // owner.expandedInfo is cleared only if it still equals the info captured when this
        // collapse was built, so an expansion recorded meanwhile is kept; a null capture never
        // clears it.
        LastExpandedItemInfo expanded = owner.expandedInfo;
        if (info != null && info.equals(expanded)) {
            owner.expandedInfo = null;
        }
        // expandedPosition is cleared whether or not the info matched.
        owner.expandedPosition = null;
    }
}
