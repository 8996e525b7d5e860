package unnamed;

/**
 * A binding of the app component (SwitchingProvider id 101). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class cqz {
  public final ListeningScheduledExecutorService backgroundExecutor;
  public final cqw ccValue;

  public cqz(ListeningScheduledExecutorService backgroundExecutor, cqw ccValue) {
    this.backgroundExecutor = backgroundExecutor;
    this.ccValue = ccValue;
  }
}
