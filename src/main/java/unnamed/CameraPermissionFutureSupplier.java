/*
 * Hands the peer's camera-permission future to a dialog registration as ContentFetch content,
 * reading the field at each get so it follows the future scheduled by the latest onStart.
 */
package unnamed;

final class CameraPermissionFutureSupplier implements FutureSupplier {
   private final VideoCallFragmentPeer peer;

   public CameraPermissionFutureSupplier(VideoCallFragmentPeer peer) {
      this.peer = peer;
   }

   @Override
   public final ContentFetch get() {
      return ContentFetch.b(this.peer.cameraPermissionFuture);
   }
}
