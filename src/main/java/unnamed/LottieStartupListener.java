package unnamed;

/**
 * A binding of the app component (SwitchingProvider id 89). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class LottieStartupListener {
  public final ListeningScheduledExecutorService executor;

  public LottieStartupListener(ListeningScheduledExecutorService executor) {
    this.executor = executor;
  }
}
