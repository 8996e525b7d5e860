/*
 * Logs the result of the reachability check started by CallLogLoadCallback: severe with the cause
 * if it fails, info if it succeeds. The returned map is neither read nor stored here.
 */
package unnamed;

final class ReachabilityUpdateCallback implements FutureCallback<ImmutableMap> {
  public ReachabilityUpdateCallback() {}

  @Override
  public final void onFailure(Throwable t) {
    ReachabilityCache.LOGGER.atSevere().withCause(t).withInjectedLogSite("com/android/dialer/duo/impl/ReachabilityCache$2$1", "onFailure", 151, "ReachabilityCache.java").log("could not update reachability");
  }

  @Override
  public final void onSuccess(ImmutableMap flagsBuilderFactory) {
    ReachabilityCache.LOGGER.atInfo().withInjectedLogSite("com/android/dialer/duo/impl/ReachabilityCache$2$1", "onSuccess", 146, "ReachabilityCache.java").log("update reachability successfully");
  }
}
