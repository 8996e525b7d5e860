/*
 * Shows a row's popup menu on long click, anchored where the finger last went down, as recorded by
 * AnchorTouchListener.
 */
package unnamed;

import android.view.View;

final class PopupMenuLongClickListener2 implements View.OnLongClickListener {
    private final CallLogViewHolder peer;

    public PopupMenuLongClickListener2(CallLogViewHolder peer) {
        this.peer = peer;
    }

    @Override
    public final boolean onLongClick(View view) {
        final CallLogViewHolder peer = this.peer;
        // Without a recorded touch, the anchor falls back to the row's own X and Y. These are
        // relative to its parent, not the raw screen coordinates that the touch listener stores.
        if (peer.pendingUpdate == null) {
            LogBuilder logBuilder1 = (LogBuilder) CallLogViewHolder.LOGGER.atInfo();
            logBuilder1.X("com/android/dialer/calllog/ui/NewCallLogViewHolder", "", 639, "NewCallLogViewHolder.java");
            logBuilder1.q("unable to show the popup menu as the anchor point is null");
            final View itemView = peer.itemView;
            final float itemX = itemView.getX();
            final View itemView1 = peer.itemView;
            final float itemY = itemView1.getY();
            final AnchorPoint anchorPoint = AnchorPoint.of((int) itemX, (int) itemY);
            peer.pendingUpdate = anchorPoint;
        }
        CallLogPopupMenu.show(peer.activity, peer.itemView, peer.pendingUpdate, peer.callDetails, peer.adapter.callLogRowInfos, 2131428152);
        // Clearing the anchor means the next long click needs a fresh touch. Returning true
        // consumes the long click.
        peer.pendingUpdate = null;
        return true;
    }
}
