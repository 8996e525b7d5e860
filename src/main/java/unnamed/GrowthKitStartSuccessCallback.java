/*
 * On each successful start, gets the metrics from the state's provider and increments the counter
 * paired from the state's package name and "OK".
 */
package unnamed;

/** Counts a successful growth kit start. */
public final class GrowthKitStartSuccessCallback implements ResultConsumer {
  private final GrowthKitState owner;

  public GrowthKitStartSuccessCallback(GrowthKitState owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Object result) {
    GrowthKitState state = this.owner;
    ((GrowthKitMetrics) state.metricsProvider.a()).incrementCounterByPair(state.counterKey, "OK");
  }
}
