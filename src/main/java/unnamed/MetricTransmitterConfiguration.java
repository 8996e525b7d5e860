package unnamed;

/** The performance metrics transmitter configuration (SwitchingProvider id 40), filled from a {@link MetricTransmitterConfigurationBuilder}. */
public final class MetricTransmitterConfiguration {
  public final String packageName;
  public final String logSource;
  public final prh c;
  public final prn d;
  public final boolean e;

  public MetricTransmitterConfiguration(String packageName, String logSource, prh c, prn d, boolean e) {
    this.packageName = packageName;
    this.logSource = logSource;
    this.c = c;
    this.d = d;
    this.e = e;
  }
}
