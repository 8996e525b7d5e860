/*
 * Reports a call-history list item event when clicked. The expanded flag it passes is captured
 * when the listener is made, not read at click time.
 */
package unnamed;

import android.view.View;

final class CallHistoryItemClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so a later change to the row's state is not reflected in the reported
     * event.
     */
    private final boolean expanded;
    private final CallLogViewHolder peer;

    public CallHistoryItemClickListener(CallLogViewHolder peer, boolean expanded) {
        this.peer = peer;
        this.expanded = expanded;
    }

    @Override
    public final void onClick(View view) {
        final CallLogViewHolder callLogViewHolder = this.peer;
        final boolean expanded = this.expanded;
        callLogViewHolder.callLogCache.reportCallEvent(callLogViewHolder.activity, callLogViewHolder.callDetails, false, expanded, VisualElement.CALL_HISTORY_LIST_ITEM);
    }
}
