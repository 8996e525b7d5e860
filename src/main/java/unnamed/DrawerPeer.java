package unnamed;

/** The peer of the main activity's navigation drawer; the main activity peer hands it to whoever asks for its class. */
public interface DrawerPeer {}
