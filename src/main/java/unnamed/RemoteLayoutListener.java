/*
 * Runs on each layout change of the remote texture view. It logs, then updates the peer's remote
 * layout before telling the peer that the remote layout changed.
 */
package unnamed;

import android.view.View;

final class RemoteLayoutListener implements View.OnLayoutChangeListener {
   private final VideoCallFragmentPeer peer;

   public RemoteLayoutListener(VideoCallFragmentPeer peer) {
      this.peer = peer;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
     VideoCallFragmentPeer peer = this.peer;
     LogBuilder logBuilder = (LogBuilder) VideoCallFragmentPeer.LOGGER.atInfo();
     logBuilder.withInjectedLogSite("com/android/incallui/video/impl/VideoCallFragmentPeer", "lambda$onCreateView$5", 403,
         "VideoCallFragmentPeer.java");
     logBuilder.log("remoteTextureView layout changed");
     // Unlike the preview listener, this does not compare old and new bounds, so both peer calls
     // run on every callback.
     peer.updateRemoteLayout();
     peer.onRemoteLayoutChanged();
   }
}
