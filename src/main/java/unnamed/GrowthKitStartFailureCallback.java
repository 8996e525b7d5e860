/*
 * Failure half of the start callback pair: logs the throwable through GrowthKitState.LOGGER and
 * increments the metric counter for the state's counterKey with the "ERROR" label.
 */
package unnamed;

/** Logs and counts a failed GrowthKit start. */
public final class GrowthKitStartFailureCallback implements ResultConsumer {
  private final GrowthKitState owner;

  public GrowthKitStartFailureCallback(GrowthKitState owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Object throwable) {

    GrowthKitState state = owner;
    Throwable t = (Throwable) throwable;

    GrowthKitState.LOGGER.error(t, "GrowthKit failed to start.");
    ((GrowthKitMetrics) state.metricsProvider.a()).incrementCounterByPair(state.counterKey, "ERROR");
  }
}
