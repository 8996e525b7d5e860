package unnamed;

/** Gives access to the VideoFabActivityPeer. */
public interface VideoFabActivityPeerProvider {
  VideoFabActivityPeer createVideoFabPeer();
}
