package unnamed;

/**
 * A binding of the app component (SwitchingProvider id 186). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class idp {
  public final ProtoStore dataStore;
  public final ListeningScheduledExecutorService lightweightExecutor;

  public idp(ProtoStore dataStore, ListeningScheduledExecutorService lightweightExecutor) {
    this.dataStore = dataStore;
    this.lightweightExecutor = lightweightExecutor;
  }
}
