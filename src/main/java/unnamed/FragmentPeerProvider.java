package unnamed;

/** Implemented by a fragment that keeps a peer object holding its logic. */
public interface FragmentPeerProvider {

  /** The peer; fails before it is created and after the fragment is destroyed. */
  Object y();
}
