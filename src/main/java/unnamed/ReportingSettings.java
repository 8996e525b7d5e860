package unnamed;

/**
 * What the verified call event reporting needs: where to record its metrics, the provider of the
 * service stub, and the call timeout in milliseconds.
 */
public final class ReportingSettings {
  public final MetricEvents metrics;
  /** Gives the service stub. */
  public final Lazy stubProvider;
  /** Gives the call timeout in milliseconds, a Long. */
  public final Lazy timeout;

  public ReportingSettings(MetricEvents metrics, Lazy stubProvider, Lazy timeout) {
    this.metrics = metrics;
    this.stubProvider = stubProvider;
    this.timeout = timeout;
  }
}
