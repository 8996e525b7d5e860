/*
 * Reports a call-history list item event on click, reading the displayVoice flag from the holder's
 * call history state at the moment of the click.
 */
package unnamed;

import android.view.View;

final class CallHistoryRowClickListener implements View.OnClickListener {
    private final CallLogViewHolder peer;

    public CallHistoryRowClickListener(CallLogViewHolder peer) {
        this.peer = peer;
    }

    @Override
    public final void onClick(View view) {
        final CallLogViewHolder peer = this.peer;
        peer.callLogCache.reportCallEvent(peer.activity, peer.callDetails, false, peer.callHistoryState.displayVoice, VisualElement.CALL_HISTORY_LIST_ITEM);
    }
}
