package unnamed;

/** Implemented by an activity or fragment that keeps a peer object holding its logic. */
public interface PeerProvider10 {

  /** The peer; fails before it is created and after the host is destroyed. */
  Object peer();
}
