/*
 * Maps an Optional of BusinessMessagingInfo to an Optional holder carrying the stopwatch's elapsed
 * milliseconds.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

/** Measures the time elapsed since the start. */
final class LatencyMeasurer implements Function {
  private final ElapsedTimer stopwatch;

  public LatencyMeasurer(ElapsedTimer stopwatch) {
    this.stopwatch = stopwatch;
  }

  @Override
  public final Object apply(Object o) {
    Optional businessMessagingInfo = (Optional) o;
    // An empty input returns empty without stopping the stopwatch.
    if (!businessMessagingInfo.isPresent()) {
      return Optional.empty();
    }
    // The stopwatch is stopped before reading, so the latency reflects the moment a result
    // arrived.
    stopwatch.stop();
    long latencyMillis = stopwatch.elapsed(TimeUnit.MILLISECONDS);
    return Optional.of(
        new BusinessMessagingInfoHolder(
            (BusinessMessagingInfo) businessMessagingInfo.get(), latencyMillis));
  }
}
