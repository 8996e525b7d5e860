/*
 * Failure callback registered with catching in GatewayLookupFunction, on the same timer as the
 * success path. It stops the timer, logs the elapsed milliseconds at info level, and returns them
 * through Durations.b in an Optional, so a failed lookup still yields a duration rather than an
 * error.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

/** Stops the timer after a failed gateway lookup, logs it and produces the elapsed time. */
final class GatewayErrorFunction implements Function {

  private final ElapsedTimer gatewayFuture;

  public GatewayErrorFunction(ElapsedTimer gatewayFuture) {
    this.gatewayFuture = gatewayFuture;
  }

  @Override
  public final Object apply(final Object ignored) {
    this.gatewayFuture.stop();
    LogBuilder logApi = (LogBuilder) CachedGatewayResponseLookup.logger.atInfo();
    logApi.withLogSite(
        "com/android/dialer/businessvoice/verifiedcall/impl/pull/CachedGatewayResponseLookup",
        "lambda$setupVerificationDurationFuture$1", 109, "CachedGatewayResponseLookup.java");
    logApi.log(
        "error during StreamingGateway response %d",
        this.gatewayFuture.elapsed(TimeUnit.MILLISECONDS));
    return Optional.of(Durations.b(this.gatewayFuture.elapsed(TimeUnit.MILLISECONDS)));
  }
}
