/*
 * Forwards a click to the call controller's onOptionsClicked; it is attached only when the
 * video-controls factory is present.
 */
package unnamed;

import android.view.View;

final class OptionsClickListener implements View.OnClickListener {
   private final VideoCallFragmentPeer peer;

   public OptionsClickListener(VideoCallFragmentPeer peer) {
      this.peer = peer;
   }

   @Override
   public final void onClick(View view) {
      this.peer.callController.onOptionsClicked();
   }
}
