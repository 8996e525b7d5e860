/*
 * When run, sets the peer's name label to GONE (8), so it takes no layout space.
 */
package unnamed;

final class HideNameRunnable implements Runnable {
   private final VideoCallFragmentPeer peer;

   public HideNameRunnable(VideoCallFragmentPeer peer) {
      this.peer = peer;
   }

   @Override
   public final void run() {
      this.peer.nameLabel.setVisibility(8);
   }
}
