package unnamed;

/**
 * A binding of the app component (SwitchingProvider id 98). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class daa {
  public final czv ckValue;
  public final ListeningScheduledExecutorService lightweightExecutor;
  public final ekc izValue;
  public final BindingProvider retentionDaysProvider;

  public daa(
      czv ckValue,
      ListeningScheduledExecutorService lightweightExecutor,
      ekc izValue,
      BindingProvider retentionDaysProvider) {
    this.ckValue = ckValue;
    this.lightweightExecutor = lightweightExecutor;
    this.izValue = izValue;
    this.retentionDaysProvider = retentionDaysProvider;
  }
}
