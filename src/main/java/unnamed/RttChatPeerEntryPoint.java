package unnamed;

/** Makes the RTT chat fragment's peer. */
public interface RttChatPeerEntryPoint {
  RttChatFragmentPeer rttChatFragmentPeer();
}
