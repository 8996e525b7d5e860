/*
 * Supplies a RttChatFragmentPeer instance to whoever implements or uses it.
 */
package unnamed;

public interface PeerProvider9 {
   RttChatFragmentPeer getPeer();
}
