package unnamed;

/**
 * What the actions of a ringing call need: where to send the call's events, the state to move to
 * once the call is answered, and the metrics.
 */
public final class RingingState {
  public final CallEventSender eventSender;
  /** Gives the {@link AnsweringState}. */
  public final uzm answeringStateProvider;
  public final uzm metricsProvider;

  public RingingState(CallEventSender eventSender, uzm answeringStateProvider, uzm metricsProvider) {
    this.eventSender = eventSender;
    this.answeringStateProvider = answeringStateProvider;
    this.metricsProvider = metricsProvider;
  }
}
