package unnamed;

/** Makes the peer of the call recording session screen. */
public interface CallRecordingSessionPeerProvider {
  CallRecordingSessionActivityPeer getPeer();
}
