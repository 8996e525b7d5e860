/*
 * Toggles a call log row between expanded and collapsed on click. It judges the current state by
 * the expanded layout's visibility and delegates the change to the adapter's
 * expandedItemController.
 */
package unnamed;

import android.view.View;

final class ExpandRowClickListener implements View.OnClickListener {
    private final CallLogViewHolder peer;

    public ExpandRowClickListener(CallLogViewHolder peer) {
        this.peer = peer;
    }

    @Override
    public final void onClick(View view) {
        final CallLogViewHolder peer = this.peer;
        // Any visibility other than VISIBLE, such as GONE or INVISIBLE, counts as collapsed.
        if (peer.expandedLayout.getVisibility() != View.VISIBLE) {
            final CallDecoration decoration = peer.adapter.getCallDecorationType(peer.callDetails);
            LogBuilder logBuilder1 = (LogBuilder) CallLogViewHolder.LOGGER.atInfo();
            logBuilder1.X("com/android/dialer/calllog/ui/NewCallLogViewHolder", "", 605, "NewCallLogViewHolder.java");
            logBuilder1.log("expanding call log row with feature: %s", decoration);
            // Recording rows also log a recording-expanded event through the activity's phone
            // component before expanding.
            if (decoration == CallDecoration.CALL_RECORDING) {
                CallLocationUtils.getPhoneComponent(peer.activity).getEventLogger().logCallEvent(CallEventType.CALL_RECORDING_EXPANDED);
            }
            peer.adapter.expandedItemController.expandItem(peer.d());
        } else {
            peer.adapter.expandedItemController.collapseItem(peer.d());
        }
    }
}
