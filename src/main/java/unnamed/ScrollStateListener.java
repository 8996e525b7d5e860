/*
 * Scroll listener that notifies the row factory once per drag, when the list starts being dragged.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class ScrollStateListener extends DialerUtils {

    private boolean isScrolling;
    final CallLogFragmentPeer peer;

    public ScrollStateListener(CallLogFragmentPeer callLogFragmentPeer) {
        this.peer = callLogFragmentPeer;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // State 1 is RecyclerView's dragging state and 0 its idle state. Settling leaves the flag
        // set, so a fling after a drag does not call onScrollStarted again until the list has gone
        // idle.
        if (!this.isScrolling && i == 1) {
            this.isScrolling = true;
            this.peer.rowFactory.onScrollStarted();
        } else if (this.isScrolling && i == 0) {
            this.isScrolling = false;
        }
    }
}
