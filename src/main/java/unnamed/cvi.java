package unnamed;

/**
 * A binding of the app component (SwitchingProvider id 100). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class cvi {
  public final ekc chValue;
  public final ListeningScheduledExecutorService backgroundExecutor;

  public cvi(ekc chValue, ListeningScheduledExecutorService backgroundExecutor) {
    this.chValue = chValue;
    this.backgroundExecutor = backgroundExecutor;
  }
}
