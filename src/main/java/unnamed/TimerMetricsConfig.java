package unnamed;

/**
 * The timer metrics configuration (SwitchingProvider id 43): whether timers are recorded, and how
 * many timer samples a second are kept. Made with {@link TimerMetricsConfigBuilder}.
 */
public final class TimerMetricsConfig {
  public final boolean enabled;
  public final int sampleRatePerSecond;

  TimerMetricsConfig(boolean enabled, int sampleRatePerSecond) {
    this.enabled = enabled;
    this.sampleRatePerSecond = sampleRatePerSecond;
  }

  public static TimerMetricsConfigBuilder c() {
    return new TimerMetricsConfigBuilder();
  }
}
