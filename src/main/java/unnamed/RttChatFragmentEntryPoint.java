package unnamed;

/** Hands the RTT chat fragment its peer. */
public interface RttChatFragmentEntryPoint {
  RttChatFragmentPeer getPeer();
}
