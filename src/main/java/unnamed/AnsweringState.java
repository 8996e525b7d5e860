package unnamed;

/**
 * What the answer actions need while a call is being answered: where to send the answer event,
 * the call's audio controller and the metrics.
 */
public final class AnsweringState {
  public final CallEventSender eventSender;
  public final CallAudioController audioController;
  public final uzm metricsProvider;

  public AnsweringState(
      CallEventSender eventSender, CallAudioController audioController, uzm metricsProvider) {
    this.eventSender = eventSender;
    this.audioController = audioController;
    this.metricsProvider = metricsProvider;
  }
}
