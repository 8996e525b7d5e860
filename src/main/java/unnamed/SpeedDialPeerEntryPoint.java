package unnamed;

/** Makes the speed dial fragment's peer. */
public interface SpeedDialPeerEntryPoint {
  SpeedDialFragmentPeer speedDialFragmentPeer();
}
