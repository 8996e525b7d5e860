/*
 * Delivers the outcome of the contact-based reachability load to the ReachabilityCache. Success
 * passes the loaded ReachabilityData set straight to handleDuoReachabilityLoaded. Failure logs a
 * severe error and passes an empty ArraySet instead, so the cache receives a set on both paths.
 */
package unnamed;

import android.util.ArraySet;

import java.util.Set;

final class ContactLoadCallback implements FutureCallback<Set<ReachabilityData>> {
  final ReachabilityCache reachabilityCache;

  public ContactLoadCallback(ReachabilityCache reachabilityCache) {
    this.reachabilityCache = reachabilityCache;
  }

  @Override
  public final void onFailure(Throwable t) {
    ReachabilityCache.LOGGER.atSevere().withCause(t).withInjectedLogSite("com/android/dialer/duo/impl/ReachabilityCache$1", "onFailure", 121, "ReachabilityCache.java").log("error loading reachable contacts");
    reachabilityCache.handleDuoReachabilityLoaded(new ArraySet<>());
  }

  @Override
  public final void onSuccess(Set<ReachabilityData> set) {
    Set<ReachabilityData> reachabilityData = set;
    reachabilityCache.handleDuoReachabilityLoaded(reachabilityData);
  }
}
