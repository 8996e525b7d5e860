/*
 * Puts a row in its collapsed state when it runs. It requests layout on the card and container,
 * zeroes the inner padding and margins, applies the collapsed card color and the card_background
 * drawable to the row view, and hides the container. It then clears the controller's
 * collapsingPosition, and clears expandedState only if it still equals the state passed in.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.cardview.widget.CardView;

/**
 * Collapse end action for ExpansionController rows. Like HideCompleteRunnable, but it also resets the
 * row background and clears expandedPosition.
 */
final class HideEndRunnable implements Runnable {
    private final ExpansionController controller;
    private final CardView cardView;
    private final LinearLayout layout;
    private final LinearLayout innerLayout;
    private final ConversationHistoryViewHolder holder;
    private final boolean hideSpace;
    private final Space spacer;
    private final LastExpandedItemInfo state;

    public HideEndRunnable(ExpansionController controller, CardView cardView, LinearLayout linearLayout, LinearLayout innerLayout, ConversationHistoryViewHolder conversationHistoryViewHolder, boolean hideSpace, Space space, LastExpandedItemInfo lastExpandedItemInfo) {
        this.controller = controller;
        this.cardView = cardView;
        this.layout = linearLayout;
        this.innerLayout = innerLayout;
        this.holder = conversationHistoryViewHolder;
        this.hideSpace = hideSpace;
        this.spacer = space;
        this.state = lastExpandedItemInfo;
    }

    @Override
    public final void run() {
        ExpansionController callLogAdapter2 = this.controller;
        CardView cardView = this.cardView;
        LinearLayout linearLayout = this.layout;
        LinearLayout innerLayout = this.innerLayout;
        ConversationHistoryViewHolder conversationHistoryViewHolder = this.holder;
        boolean willHideSpace = this.hideSpace;
        Space space = this.spacer;
        LastExpandedItemInfo lastExpandedItemInfo = this.state;
        cardView.requestLayout();
        linearLayout.requestLayout();
        ConversationHistoryDropdownMenu.applyVerticalPadding(innerLayout, 0, 0);
        // 0 is the value the collapse animation ends on for d.
        cardView.d(0.0f);
        cardView.a(ClientInfoUtils.getCollapsedCardColor(callLogAdapter2.recyclerView.getContext()));
        // The row view inside the card gets the card_background drawable, a step
        // HideCompleteRunnable does not take.
        cardView.findViewById(R.id.call_log_row).setBackgroundResource(R.drawable.card_background);
        ((ViewGroup.MarginLayoutParams) cardView.getLayoutParams()).setMargins(0, 0, 0, 0);
        RealtimeRow realtimeRow = conversationHistoryViewHolder.callDetails;
        // Missed calls are cleared unless durationSecs is 3 or version is 0, the same test as in
        // HideCompleteRunnable.
        if (!(realtimeRow.durationSecs == 3 || realtimeRow.version == 0)) {
            ExpansionController.clearMissedCalls(callLogAdapter2.recyclerView.getContext(), conversationHistoryViewHolder.callDetails);
        }
        // The spacer is set to GONE (8) only when the flag is set; the container is always set to
        // GONE.
        if (willHideSpace) {
            space.setVisibility(8);
        }
        linearLayout.setVisibility(8);
        // A newer expandedState set while this collapse ran fails the equals check and is left in
        // place.
        if (lastExpandedItemInfo != null && lastExpandedItemInfo.equals(callLogAdapter2.expandedState)) {
            callLogAdapter2.expandedState = null;
        }
        // Clearing collapsingPosition lets expandItem act on this position again.
        callLogAdapter2.collapsingPosition = null;
    }
}
