package unnamed;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

/** Measures the time elapsed since the start. */
final class LatencyMeasurer implements rvx {
  private final rwz stopwatch;

  public LatencyMeasurer(rwz stopwatch) {
    this.stopwatch = stopwatch;
  }

  /**
   * An empty input stays empty and the stopwatch is not touched. Otherwise the milliseconds since
   * the start are attached to the info.
   */
  @Override
  public final Object a(Object o) {
    Optional businessMessagingInfo = (Optional) o;
    if (!businessMessagingInfo.isPresent()) {
      return Optional.empty();
    }
    stopwatch.g();
    long latencyMillis = stopwatch.d(TimeUnit.MILLISECONDS);
    return Optional.of(
        new BusinessMessagingInfoHolder(
            (BusinessMessagingInfo) businessMessagingInfo.get(), latencyMillis));
  }
}
