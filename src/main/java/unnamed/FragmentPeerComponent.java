package unnamed;

/** A fragment's peer component, which the fragment's views are built from. */
public interface FragmentPeerComponent {}
