package unnamed;

/** Makes the call log fragment's peer. */
public interface NewCallLogPeerEntryPoint {
  CallLogFragmentPeer newCallLogFragmentPeer();
}
