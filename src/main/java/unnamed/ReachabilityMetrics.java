package unnamed;

/** Where a reachability query records its requests and outcome. */
public final class ReachabilityMetrics {
  public final MetricsRecorder recorder;

  public ReachabilityMetrics(MetricsRecorder recorder) {
    this.recorder = recorder;
  }
}
