/*
 * Click handler for the end-call button. It logs the click and ends the call through the peer's
 * callHolder.
 */
package unnamed;

import android.view.View;

final class EndCallClickListener4 implements View.OnClickListener {
   private final RttChatFragmentPeer peer;

   public EndCallClickListener4(RttChatFragmentPeer peer) {
      this.peer = peer;
   }

   @Override
   public final void onClick(View view) {
      RttChatFragmentPeer chatPeer = this.peer;
      LogBuilder logBuilder = RttChatFragmentPeer.LOG.atInfo();
      logBuilder.withInjectedLogSite("com/android/incallui/rtt/impl/RttChatFragmentPeer", "lambda$onCreateView$2", 296, "RttChatFragmentPeer.java");
      logBuilder.log("end call button clicked");
      // Reads callHolder at click time, so the peer must have it set before the button can be
      // pressed.
      chatPeer.callHolder.endCall();
   }
}
