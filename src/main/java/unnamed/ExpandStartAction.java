/*
 * Runnable that completes an expansion. It lets the details wrap their content and gives the card
 * the expanded color, an elevation and side margins. For an unread row that matches a duration
 * check, it clears missed calls. Last, it records the expanded row on the owner as a
 * LastExpandedItemInfo and clears the pending position set by ExpandBeginAction.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

final class ExpandStartAction implements Runnable {
    private final CardView card;
    private final int expandedPosition;
    private final LinearLayout details;
    private final RowExpander owner;
    private final CallLogViewHolder row;
    private final int margin;

    public ExpandStartAction(RowExpander owner, LinearLayout details, CardView card, int margin, CallLogViewHolder row, int expandedPosition) {
        this.owner = owner;
        this.details = details;
        this.card = card;
        this.margin = margin;
        this.row = row;
        this.expandedPosition = expandedPosition;
    }

    @Override
    public final void run() {
        RowExpander owner = this.owner;
        LinearLayout details = this.details;
        CardView card = this.card;
        int margin = this.margin;
        CallLogViewHolder row = this.row;
        int expandedPosition = this.expandedPosition;
        ViewGroup.LayoutParams layoutParams = details.getLayoutParams();
        int i = layoutParams.width;
        // Keeps the current width and uses -2, LayoutParams.WRAP_CONTENT, as height, replacing any
        // fixed height so the details take their natural size; other params such as margins reset
        // to defaults.
        LinearLayout.LayoutParams detailsParams = new LinearLayout.LayoutParams(i, -2);
        details.setLayoutParams(detailsParams);
        card.requestLayout();
        int cardColor = ClientInfoUtils.getExpandedCardColor(owner.root.getContext());
        card.a(cardColor);
        float elevation = card.f();
        card.setElevation(elevation);
        // Left and right margins take the captured margin and top and bottom are 0.
        int cardMargin = margin; int margin2 = 0;
        ViewGroup.MarginLayoutParams cardParams = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
        int rightMargin = margin;
        cardParams.setMargins(cardMargin, margin2, rightMargin, margin2);
        RealtimeRow call = row.callDetails;
        // Only a row whose durationSecs equals 3 and that is unread triggers clearMissedCalls. It
        // uses the row's idList, or DataSourceIdList.DEFAULT_INSTANCE when that is null, and the
        // result goes to FutureErrors.logOnFailure without being awaited here.
        if (call.durationSecs == 3 && !call.isRead) {
            CallLogDao missedCallClearer = owner.missedCallClearer;
            DataSourceIdList sourceIds = call.idList;
            FutureErrors.logOnFailure(missedCallClearer.clearMissedCalls((sourceIds == null ? DataSourceIdList.DEFAULT_INSTANCE : sourceIds).ids), "Failed to clear missed calls by system call log IDs.");
        }
        // Both builder fields are set below, so build cannot throw here. The row's startMillis
        // serves as coalescedRowId.
        LastExpandedItemInfoBuilder infoBuilder = LastExpandedItemInfo.newBuilder();
        int expPos = expandedPosition;
        infoBuilder.setLayoutPosition(expPos);
        long rowStartMillis = row.callDetails.startMillis;
        infoBuilder.setCoalescedRowId(rowStartMillis);
        LastExpandedItemInfo expandedInfo = infoBuilder.build();
        // Recording the info before clearing pendingPosition means the owner never holds neither
        // value during this step.
        owner.expandedInfo = expandedInfo;
        owner.pendingPosition = null;
    }
}
