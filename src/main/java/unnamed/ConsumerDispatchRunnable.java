/*
 * When run, passes the shared ContactGridClearer consumer to the peer's contact grid manager
 * through runIfAttached.
 */
package unnamed;

import java.util.function.Consumer;

final class ConsumerDispatchRunnable implements Runnable {

    private final VideoCallFragmentPeer peer;

    public ConsumerDispatchRunnable(VideoCallFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void run() {
        // The field is read at run time, so this uses whichever manager onCreateView most recently
        // stored.
        ContactGridManager2 contactGrid = this.peer.contactGridManager;
        Consumer clearer = ContactGridClearer.INSTANCE;
        ((ContactGridManager) contactGrid).runIfAttached(clearer);
    }
}
