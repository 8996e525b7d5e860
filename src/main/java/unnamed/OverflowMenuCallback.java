/*
 * Handles an incoming event, cast to RttRequest, by opening a new audio route popup anchored at
 * the fragment's root view.
 */
package unnamed;

final class OverflowMenuCallback implements EventHandler {
   final RttChatFragmentPeer peer;

   public OverflowMenuCallback(RttChatFragmentPeer peer) {
      this.peer = peer;
   }

   @Override
   public final EventResult handle(Event2 event) {
      RttRequest request = (RttRequest)event;
      RttChatFragmentPeer chatPeer = this.peer;
      // Each event builds a fresh popup and stores it in the peer's popupMenu. setAudioState then
      // keeps that stored popup's buttons in step with the route.
      chatPeer.popupMenu = new AudioRoutePopup(chatPeer.peerActivity.getContext(), chatPeer.callHolder, new PeerHolder4(chatPeer));
      chatPeer.popupMenu.showAtLocation(chatPeer.peerActivity.getView(), 8388661, 0, 0);
      return EventResult.SUCCESS;
   }
}
