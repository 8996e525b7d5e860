package unnamed;

import java.time.Duration;

/**
 * What the verified call event reporting needs: where to record its metrics, the provider of the
 * service stub, the call timeout in milliseconds, the retry backoff bounds, the account the
 * events are reported for, and the executor its handlers run on.
 */
public final class ReportingSettings {
  public final MetricEvents metrics;
  /** Gives the service stub. */
  public final Lazy stubProvider;
  /** Gives the call timeout in milliseconds, a Long. */
  public final Lazy timeout;
  /** The wait before the first retry of a failed call. */
  public final Duration initialBackoff;
  /** The longest wait between retries. */
  public final Duration maxBackoff;
  /** Gives the id of the account that the events are reported for. */
  public final Lazy<String> accountIdProvider;
  public final ListeningExecutorService executor;

  public ReportingSettings(MetricEvents metrics, Lazy stubProvider, Lazy timeout,
      Duration initialBackoff, Duration maxBackoff, Lazy<String> accountIdProvider,
      ListeningExecutorService executor) {
    this.metrics = metrics;
    this.stubProvider = stubProvider;
    this.timeout = timeout;
    this.initialBackoff = initialBackoff;
    this.maxBackoff = maxBackoff;
    this.accountIdProvider = accountIdProvider;
    this.executor = executor;
  }
}
