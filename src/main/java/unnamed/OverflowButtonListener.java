/*
 * Click handler for the overflow button. It opens the peer's overflow menu anchored at the clicked
 * view.
 */
package unnamed;

import android.view.View;

final class OverflowButtonListener implements View.OnClickListener {
   private final RttChatFragmentPeer peer;

   public OverflowButtonListener(RttChatFragmentPeer peer) {
      this.peer = peer;
   }

   @Override
   public final void onClick(View view) {
      RttChatFragmentPeer chatPeer = this.peer;
      // The keyboard is hidden first so it does not stay over the popup.
      KeyboardUtils.hideKeyboard(chatPeer.inputField);
      chatPeer.overflowMenu.showAtLocation(view, 8388661, 0, 0);
   }
}
