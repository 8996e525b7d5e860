/*
 * Success callback for a gateway lookup: it stops the timer it shares with the failure path and
 * returns the elapsed milliseconds, passed through Durations.b, wrapped in an Optional.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

/** Stops the timer and produces the elapsed gateway lookup time. */
final class GatewayDurationFunction implements Function {

  private final ElapsedTimer gatewayFuture;

  public GatewayDurationFunction(ElapsedTimer gatewayFuture) {
    this.gatewayFuture = gatewayFuture;
  }

  @Override
  public final Object apply(final Object ignored) {
    this.gatewayFuture.stop();
    return Optional.of(
        Durations.b(this.gatewayFuture.elapsed(TimeUnit.MILLISECONDS)));
  }
}
