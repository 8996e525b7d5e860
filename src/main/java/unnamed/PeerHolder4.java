/*
 * Holds a reference to RttChatFragmentPeer, which OverflowMenuCallback passes to each
 * AudioRoutePopup it builds.
 */
package unnamed;

final class PeerHolder4 {
   public final RttChatFragmentPeer peer;

   public PeerHolder4(RttChatFragmentPeer peer) {
      this.peer = peer;
   }
}
