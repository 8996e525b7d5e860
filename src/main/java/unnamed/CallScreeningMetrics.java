package unnamed;

/** The state that a screened call's recording reached, kept for the call's metrics. */
public final class CallScreeningMetrics {
  public RecordingState state;

  public void setState(RecordingState state) {
    this.state = state;
  }
}
