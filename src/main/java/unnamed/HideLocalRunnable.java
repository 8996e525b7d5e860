/*
 * When run, sets the peer's local view to INVISIBLE (4), which keeps its layout space.
 */
package unnamed;

final class HideLocalRunnable implements Runnable {
   private final VideoCallFragmentPeer peer;

   public HideLocalRunnable(VideoCallFragmentPeer peer) {
      this.peer = peer;
   }

   @Override
   public final void run() {
      this.peer.localView.setVisibility(4);
   }
}
