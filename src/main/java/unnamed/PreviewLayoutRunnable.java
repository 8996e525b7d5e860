/*
 * Sets the visibility controller's checked flag from whether its call state is active, then
 * refreshes its two views.
 */
package unnamed;

final class PreviewLayoutRunnable implements Runnable {
   private final VideoCallFragmentPeer peer;

   public PreviewLayoutRunnable(VideoCallFragmentPeer peer) {
      this.peer = peer;
   }

   @Override
   public final void run() {
      ViewVisibilityController controller = this.peer.visibilityController;
      // This assignment must come before refresh, which reads checked to choose VISIBLE or
      // INVISIBLE.
      controller.checked = controller.isCallActive();
      controller.refresh();
   }
}
