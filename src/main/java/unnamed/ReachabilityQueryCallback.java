/*
 * On success it puts the reachability map's values into an ImmutableSet and hands them to the
 * cache's handleDuoReachabilityLoaded; the keys are dropped, since each ReachabilityData holds its
 * number. On failure it only logs a warning, and the cache receives nothing.
 */
package unnamed;

final class ReachabilityQueryCallback implements FutureCallback<ImmutableMap> {
    final DuoKitImpl duoKit;

    public ReachabilityQueryCallback(DuoKitImpl duoKitImpl) {
        this.duoKit = duoKitImpl;
    }

    @Override
    public final void onFailure(Throwable t) {
        DuoKitImpl.logger.atWarning().withCause(t).withInjectedLogSite("com/android/dialer/duo/impl/DuoKitImpl$2", "onFailure", 271, "DuoKitImpl.java").log("Failed to query Duo reachability");
    }

    @Override
    public final void onSuccess(ImmutableMap flagsBuilderFactory) {
        this.duoKit.reachabilityCache.handleDuoReachabilityLoaded(ImmutableSet.copyOf(flagsBuilderFactory.values()));
    }
}
