/*
 * Forwards clicks to the peer's onMainClick; onCreateView attaches it to the preview image.
 */
package unnamed;

import android.view.View;

final class MainClickListener implements View.OnClickListener {
   private final VideoCallFragmentPeer peer;

   public MainClickListener(VideoCallFragmentPeer peer) {
      this.peer = peer;
   }

   @Override
   public final void onClick(View view) {
      this.peer.onMainClick();
   }
}
