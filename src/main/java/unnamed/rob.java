package unnamed;

/**
 * One of the app's startup tasks (SwitchingProvider id 19 lists it). Nothing in this build shows
 * what it runs: it keeps what it is made from.
 */
public final class rob implements StartupTask {
  public final BindingProvider aIProvider;

  public rob(BindingProvider aIProvider) {
    this.aIProvider = aIProvider;
  }
}
