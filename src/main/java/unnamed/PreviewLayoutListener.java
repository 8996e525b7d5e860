/*
 * Runs on each layout change of the preview texture view. It logs, updates the peer's preview
 * layout and texture, and then reports the local surface size to the call controller.
 */
package unnamed;

import android.view.View;

final class PreviewLayoutListener implements View.OnLayoutChangeListener {
   private final VideoCallFragmentPeer peer;

   public PreviewLayoutListener(VideoCallFragmentPeer peer) {
      this.peer = peer;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
     VideoCallFragmentPeer peer = this.peer;
     LogBuilder logBuilder = (LogBuilder) VideoCallFragmentPeer.LOGGER.atInfo();
     logBuilder.withInjectedLogSite("com/android/incallui/video/impl/VideoCallFragmentPeer", "lambda$onCreateView$4", 387,
         "VideoCallFragmentPeer.java");
     logBuilder.log("previewTextureView layout changed");
     // Layout and texture are refreshed on every callback, even when the bounds did not change.
     peer.updatePreviewLayout();
     peer.updatePreviewTexture();
     // The size is sent only when an edge moved and the local surface already has dimensions. A
     // pass with identical bounds, or a surface with no size yet, sends nothing.
     if ((left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) && peer.callController.getLocalVideoSurface().getSurfaceDimensions() != null) {
       VideoPeer callController = peer.callController;
       callController.onSizeChanged(callController.getLocalVideoSurface().getSurfaceDimensions().x, peer.callController.getLocalVideoSurface().getSurfaceDimensions().y);
     }
   }
}
