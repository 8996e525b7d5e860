/*
 * Notifies the peer each time window insets are applied to the root view, and returns the insets
 * as received, unconsumed.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

final class WindowInsetsListener2 implements View.OnApplyWindowInsetsListener {
   private final VideoCallFragmentPeer peer;

   public WindowInsetsListener2(VideoCallFragmentPeer peer) {
      this.peer = peer;
   }

   @Override
   public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      this.peer.onWindowInsetsChanged();
      return insets;
   }
}
