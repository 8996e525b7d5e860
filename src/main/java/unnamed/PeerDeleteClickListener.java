/*
 * Toolbar click listener installed by the fragment; any click finishes the peer's activity,
 * whichever view or item was clicked.
 */
package unnamed;

import android.view.View;

final class PeerDeleteClickListener implements View.OnClickListener {
    private final CallDetailsFragmentPeer peer;

    public PeerDeleteClickListener(CallDetailsFragmentPeer peer) {
        this.peer = peer;
    }

    @Override()
    public final void onClick(View view) {
        this.peer.activity.finish();
    }
}
