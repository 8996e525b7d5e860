/*
 * When run, sets the peer's local view to VISIBLE (0), undoing HideLocalRunnable.
 */
package unnamed;

final class ShowLocalViewRunnable implements Runnable {
   private final VideoCallFragmentPeer peer;

   public ShowLocalViewRunnable(VideoCallFragmentPeer peer) {
      this.peer = peer;
   }

   @Override
   public final void run() {
      this.peer.localView.setVisibility(0);
   }
}
