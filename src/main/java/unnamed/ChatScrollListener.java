/*
 * Scroll listener for the RTT chat list. It hides the keyboard when the user scrolls upward during
 * a drag, and it records on the peer whether a drag is active and whether the list has come to
 * rest at its bottom.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class ChatScrollListener extends DialerUtils {
   final RttChatFragmentPeer peer;

   public ChatScrollListener(RttChatFragmentPeer peer) {
      this.peer = peer;
   }

   @Override
   public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      // A negative dy means the content moved toward the top. The keyboard is hidden only while a
      // drag is in progress.
      if (dy < 0) {
         RttChatFragmentPeer chatPeer = this.peer;
         if (chatPeer.scrolling) {
            KeyboardUtils.hideKeyboard(chatPeer.inputField);
         }
      }

   }

   @Override
   public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      // State 1 is dragging and state 0 is idle. The settling state changes nothing, so scrolling
      // stays true and a fling that follows a drag still hides the keyboard.
      if (newState == 1) {
         this.peer.scrolling = true;
      } else if (newState == 0) {
         RttChatFragmentPeer chatPeer = this.peer;
         chatPeer.scrolling = false;
         // When the list cannot scroll further down (direction 1), it is at the bottom.
         chatPeer.atBottom = !recyclerView.canScrollVertically(1);
      }

   }
}
