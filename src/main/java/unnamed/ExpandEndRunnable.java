/*
 * Runs when the expand animation ends and fixes the row in its expanded state. Settled values
 * replace the animated ones, and views that the animation emptied or shrank are hidden. Missed
 * calls may be cleared. ExpansionController.expandedState is then set to this row and
 * expandingPosition is cleared, which lets the controller collapse the row later.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.cardview.widget.CardView;

final class ExpandEndRunnable implements Runnable {
    private final ExpansionController expansionController;
    private final LinearLayout innerLayout;
    private final int padding;
    private final LinearLayout layout;
    private final CardView cardView;
    private final int margin;
    private final boolean showScroll;
    private final HorizontalScrollView scrollView;
    private final Space spacer;
    private final boolean hideTarget;
    private final ViewGroup target;
    private final ConversationHistoryViewHolder holder;
    private final int position;

    public ExpandEndRunnable(ExpansionController expansionController, LinearLayout innerLayout, int verticalPadding, LinearLayout layout, CardView cardView, int margin, boolean showScroll, HorizontalScrollView scrollView, Space spacer, boolean hideTarget, ViewGroup target, ConversationHistoryViewHolder holder, int position) {
        this.expansionController = expansionController;
        this.innerLayout = innerLayout;
        this.padding = verticalPadding;
        this.layout = layout;
        this.cardView = cardView;
        this.margin = margin;
        this.showScroll = showScroll;
        this.scrollView = scrollView;
        this.spacer = spacer;
        this.hideTarget = hideTarget;
        this.target = target;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void run() {
        ExpansionController expansionController = this.expansionController;
        LinearLayout innerLayout = this.innerLayout;
        int verticalPadding = this.padding;
        LinearLayout linearLayout = this.layout;
        CardView cardView = this.cardView;
        int margin = this.margin;
        boolean willShowScroll = this.showScroll;
        HorizontalScrollView scrollView = this.scrollView;
        Space spacer = this.spacer;
        boolean willHideTarget = this.hideTarget;
        ViewGroup target = this.target;
        ConversationHistoryViewHolder holder = this.holder;
        int position = this.position;
        // Passes verticalPadding for both values, which is where the padding animation ends.
        ConversationHistoryDropdownMenu.applyVerticalPadding(innerLayout, verticalPadding, verticalPadding);
        // Height -2 is WRAP_CONTENT, so after the fixed animated heights the container sizes to
        // its content again, including any later content changes.
        linearLayout.setLayoutParams(new RelativeLayout.LayoutParams(linearLayout.getLayoutParams().width, -2));
        cardView.requestLayout();
        // Reapplies the expanded card color that ShowStartRunnable set when the animation started.
        cardView.a(ClientInfoUtils.getExpandedCardColor(expansionController.recyclerView.getContext()));
        // Elevation becomes the value f returns, which is also the end value the expand animation
        // passes to d.
        cardView.setElevation(cardView.f());
        ((ViewGroup.MarginLayoutParams) cardView.getLayoutParams()).setMargins(margin, 0, margin, 0);
        // At the end of the animation the spacer has its full height and the scroller is fully
        // transparent, so the scroller becomes GONE (8) and the spacer VISIBLE (0).
        if (willShowScroll) {
            scrollView.setVisibility(8);
            spacer.setVisibility(0);
        }
        // The content container has been shrunk to height 0 and faded to alpha 0, so it becomes
        // GONE (8) and takes no space.
        if (willHideTarget) {
            target.setVisibility(8);
        }
        RealtimeRow realtimeRow = holder.callDetails;
        // Missed calls are cleared only for rows whose durationSecs is 3 and that are not yet
        // read; a failed clear is only logged.
        if (realtimeRow.durationSecs == 3 && !realtimeRow.isRead) {
            ExpansionController.clearMissedCalls(expansionController.recyclerView.getContext(), holder.callDetails);
        }
        // The row is recorded by its layout position, with startMillis as the coalesced row id.
        // HideCompleteRunnable later compares this value with equals to decide whether to clear
        // it.
        LastExpandedItemInfoBuilder builder = LastExpandedItemInfo.newBuilder();
        builder.setLayoutPosition(position);
        builder.setCoalescedRowId(holder.callDetails.startMillis);
        expansionController.expandedState = builder.build();
        // Clearing expandingPosition lets collapseItem act on this position again.
        expansionController.expandingPosition = null;
    }
}
