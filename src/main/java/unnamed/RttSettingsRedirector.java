/*
 * Holds the future Intent built by RttSettingsGatewayHandler and exposes it as a redirect.
 * getResult maps the Intent through IntentToFutureFunction on the handler's executor. The URL
 * sanitizer is absent, both animations are 0, and the default result comes from RedirectResults.
 */
package unnamed;

final class RttSettingsRedirector implements Redirector {
  final RttSettingsGatewayHandler gateway;
  final ListenableFuture redirectFuture;

  public RttSettingsRedirector(RttSettingsGatewayHandler gateway, ListenableFuture redirectFuture) {
    this.gateway = gateway;
    this.redirectFuture = redirectFuture;
  }

  @Override
  public final Maybe getUrlSanitizer() {
    return Maybe.absent();
  }

  @Override
  public final int getEnterAnimation() {
    return 0;
  }

  @Override
  public final int getExitAnimation() {
    return 0;
  }

  /**
   * Each call builds a new transformed future over the same source future.
   */
  @Override
  public final ListenableFuture getResult() {
    return FutureTransforms.transform(
        redirectFuture, IntentToFutureFunction.intentToFuture, gateway.executor);
  }

  @Override
  public final RedirectResult getDefaultResult() {
    return RedirectResults.defaultResult();
  }
}
