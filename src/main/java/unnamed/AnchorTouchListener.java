/*
 * Records the raw screen point of each finger-down on a row into its view holder. The long-click
 * listener then uses that point to anchor the popup menu.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class AnchorTouchListener implements View.OnTouchListener {
    private final CallLogViewHolder peer;

    public AnchorTouchListener(CallLogViewHolder peer) {
        this.peer = peer;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        final CallLogViewHolder callLogViewHolder = this.peer;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            final AnchorPoint anchorPoint = AnchorPoint.of((int) event.getRawX(), (int) event.getRawY());
            callLogViewHolder.pendingUpdate = anchorPoint;
        }
        // Returning false leaves the event unconsumed, so clicks and long clicks on the row still
        // fire.
        return false;
    }
}
