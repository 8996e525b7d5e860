package unnamed;

/**
 * Provides the {@link SpeedDialFragmentPeer}.
 */
public interface PeerProvider5 {
    SpeedDialFragmentPeer getPeer();
}
