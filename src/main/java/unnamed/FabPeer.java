package unnamed;

/** The main activity's floating action button part, found through the activity's components. */
public final class FabPeer {}
