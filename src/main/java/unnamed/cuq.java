package unnamed;

/**
 * A binding of the app component (SwitchingProvider id 97). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class cuq {
  public final ciq bAValue;
  public final cnx bYValue;
  public final ClearcutEventLogger aUValue;
  public final cka aVValue;
  public final VerifiedCallSettingsImpl aXValue;
  public final ListeningScheduledExecutorService lightweightExecutor;
  public final ListeningScheduledExecutorService backgroundExecutor;
  public final ctx bWValue;
  public final ProtoStore dataStore;
  public final BindingProvider eProvider;

  public cuq(
      ciq bAValue,
      cnx bYValue,
      ClearcutEventLogger aUValue,
      cka aVValue,
      VerifiedCallSettingsImpl aXValue,
      ListeningScheduledExecutorService lightweightExecutor,
      ListeningScheduledExecutorService backgroundExecutor,
      ctx bWValue,
      ProtoStore dataStore,
      BindingProvider eProvider) {
    this.bAValue = bAValue;
    this.bYValue = bYValue;
    this.aUValue = aUValue;
    this.aVValue = aVValue;
    this.aXValue = aXValue;
    this.lightweightExecutor = lightweightExecutor;
    this.backgroundExecutor = backgroundExecutor;
    this.bWValue = bWValue;
    this.dataStore = dataStore;
    this.eProvider = eProvider;
  }
}
