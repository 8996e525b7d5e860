package unnamed;

/** Interface for getting the peer of the video FAB fragment. */
public interface PeerHolder2 {
  /**
   * Returns the peer that handles events for the video FAB fragment.
   */
  VideoFabFragmentPeer getFragmentPeer();
}
