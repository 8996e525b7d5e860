package unnamed;

/** Entry point that provides the {@link VideoFabRecyclerViewPeer}. */
public interface PeerComponent3 {
  /**
   * Creates a new peer; the fragment calls this once, on its first attach.
   */
  VideoFabRecyclerViewPeer createPeer();
}
