package unnamed;

/** Gives the holder that wraps this object for its activity. */
public interface ActivityHolderProvider {
  ActivityHolder c();
}
