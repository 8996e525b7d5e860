package unnamed;

/** A verified-call component made by the app component (provider 99) from these dependencies. */
public final class cgo {
  public final ciq bA;
  public final ClearcutEventLogger aU;
  public final BindingProvider bUProvider;
  public final ListeningScheduledExecutorService backgroundExecutor;
  public final cms bV;

  public cgo(
      ciq bA,
      ClearcutEventLogger aU,
      BindingProvider bUProvider,
      ListeningScheduledExecutorService backgroundExecutor,
      cms bV) {
    this.bA = bA;
    this.aU = aU;
    this.bUProvider = bUProvider;
    this.backgroundExecutor = backgroundExecutor;
    this.bV = bV;
  }
}
