package unnamed;

/** Builds a {@link TimerMetricsConfig}; timers are off and unsampled unless set. */
public final class TimerMetricsConfigBuilder {
  private boolean enabled;
  private int sampleRatePerSecond;

  public TimerMetricsConfigBuilder c(boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public TimerMetricsConfigBuilder b(int sampleRatePerSecond) {
    this.sampleRatePerSecond = sampleRatePerSecond;
    return this;
  }

  public TimerMetricsConfig a() {
    return new TimerMetricsConfig(enabled, sampleRatePerSecond);
  }
}
