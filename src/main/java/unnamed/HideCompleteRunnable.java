/*
 * Runs when the collapse animation ends and settles the row in its collapsed state. Layout is
 * requested, and inner padding, the value passed to d, the card color and the margins are reset.
 * The expanded container is hidden, and the spacer is hidden when the flag is set. The
 * controller's collapsingPosition is then cleared, along with expandedState if that still
 * describes this row.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.cardview.widget.CardView;

final class HideCompleteRunnable implements Runnable {
    private final ExpansionController expansionController;
    private final CardView cardView;
    private final LinearLayout contentLayout;
    private final LinearLayout innerLayout;
    private final ConversationHistoryViewHolder holder;
    private final boolean spaceHidden;
    private final Space spacer;
    private final LastExpandedItemInfo previousState;

    public HideCompleteRunnable(ExpansionController expansionController, CardView cardView, LinearLayout contentLayout, LinearLayout innerLayout, ConversationHistoryViewHolder holder, boolean spaceHidden, Space spacer, LastExpandedItemInfo previousState) {
        this.expansionController = expansionController;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.innerLayout = innerLayout;
        this.holder = holder;
        this.spaceHidden = spaceHidden;
        this.spacer = spacer;
        this.previousState = previousState;
    }

    @Override
    public final void run() {
        ExpansionController expansionController = this.expansionController;
        CardView cardView = this.cardView;
        LinearLayout linearLayout = this.contentLayout;
        LinearLayout verticalLayout = this.innerLayout;
        ConversationHistoryViewHolder holder = this.holder;
        boolean spaceHidden = this.spaceHidden;
        Space spacer = this.spacer;
        LastExpandedItemInfo previousState = this.previousState;
        cardView.requestLayout();
        linearLayout.requestLayout();
        ConversationHistoryDropdownMenu.applyVerticalPadding(verticalLayout, 0, 0);
        // 0 matches the end value the collapse animation passes to d.
        cardView.d(0.0f);
        cardView.a(ClientInfoUtils.getCollapsedCardColor(expansionController.recyclerView.getContext()));
        ((ViewGroup.MarginLayoutParams) cardView.getLayoutParams()).setMargins(0, 0, 0, 0);
        RealtimeRow realtimeRow = holder.callDetails;
        // Missed calls are cleared unless durationSecs is 3 or version is 0; this test differs
        // from the one in ExpandEndRunnable.
        if (!(realtimeRow.durationSecs == 3 || realtimeRow.version == 0)) {
            ExpansionController.clearMissedCalls(expansionController.recyclerView.getContext(), holder.callDetails);
        }
        if (spaceHidden) {
            spacer.setVisibility(8);
        }
        // The container is set to GONE (8) after its height and alpha have reached 0.
        linearLayout.setVisibility(8);
        // previousState is the copy taken when the collapse started. If another expansion finished
        // in the meantime and replaced expandedState, equals fails and the newer state is kept.
        if (previousState != null && previousState.equals(expansionController.expandedState)) {
            expansionController.expandedState = null;
        }
        // This is cleared last, which lets expandItem act on this position again.
        expansionController.collapsingPosition = null;
    }
}
