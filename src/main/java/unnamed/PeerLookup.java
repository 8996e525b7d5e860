package unnamed;

/** Implemented by a peer that owns sub-peers: finds the one that is of a requested class. */
public interface PeerLookup {

  /** The first sub-peer that is an instance of the class, or null when none is. */
  Object getComponent(Class cls);
}
