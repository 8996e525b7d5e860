package unnamed;

/** The peer of the main activity's tabs; the main activity peer hands it to whoever asks for its class. */
public interface TabPeer {}
