/*
 * Holds the fourteen values its constructor receives as public final fields and adds no behaviour;
 * each field is assigned once, in the constructor, and cannot change afterwards.
 */
package unnamed;

/**
 * A binding of the app component (SwitchingProvider id 105). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class csn {
  public final ciq bAValue;
  public final cnr byValue;
  public final cnu bXValue;
  public final crt caValue;
  public final VerifiedCallSettingsImpl aXValue;
  public final cms bVValue;
  public final cut cbValue;
  public final chu chuValue;
  public final chr ioValue;
  /**
   * Shares its type with eProvider, so swapping the two constructor arguments still compiles and
   * silently mixes them up.
   */
  public final BindingProvider topicSubscriptionProvider;
  public final ProtoStore dataStore;
  /**
   * Same type as backgroundExecutor; callers must keep these two arguments in order, because the
   * compiler cannot catch a swap.
   */
  public final ListeningScheduledExecutorService secondLightweightExecutor;
  public final ListeningScheduledExecutorService backgroundExecutor;
  public final BindingProvider eProvider;

  /**
   * Performs no null checks, so a null argument is stored as is.
   */
  public csn(
      ciq bAValue,
      cnr byValue,
      cnu bXValue,
      crt caValue,
      VerifiedCallSettingsImpl aXValue,
      cms bVValue,
      cut cbValue,
      chu chuValue,
      chr ioValue,
      BindingProvider topicSubscriptionProvider,
      ProtoStore dataStore,
      ListeningScheduledExecutorService secondLightweightExecutor,
      ListeningScheduledExecutorService backgroundExecutor,
      BindingProvider eProvider) {
    // Each assignment stores the reference passed in; this code makes no copies.
    this.bAValue = bAValue;
    this.byValue = byValue;
    this.bXValue = bXValue;
    this.caValue = caValue;
    this.aXValue = aXValue;
    this.bVValue = bVValue;
    this.cbValue = cbValue;
    this.chuValue = chuValue;
    this.ioValue = ioValue;
    this.topicSubscriptionProvider = topicSubscriptionProvider;
    this.dataStore = dataStore;
    this.secondLightweightExecutor = secondLightweightExecutor;
    this.backgroundExecutor = backgroundExecutor;
    this.eProvider = eProvider;
  }
}
