package unnamed;

/** The entry point of the fragment component that makes the peer of a {@link PeeredFragment}. */
public interface FragmentPeerEntryPoint {
  FragmentPeer createPeer();
}
