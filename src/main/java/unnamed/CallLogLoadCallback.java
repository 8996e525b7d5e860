/*
 * Handles the result of loading call-log numbers for the ReachabilityCache. On success it copies
 * the numbers into a list and passes them to the cache listener's checkReachability. The outcome
 * of that check is logged through ReachabilityUpdateCallback on the cache's UI executor. On
 * failure it logs and reports an empty set to the cache.
 */
package unnamed;

import android.util.ArraySet;

import android.content.Context;

import java.util.ArrayList;
import java.util.Set;

final class CallLogLoadCallback implements FutureCallback<Set<String>> {
  final ReachabilityCache reachabilityCache;
  final Context context;

  public CallLogLoadCallback(ReachabilityCache reachabilityCache, Context context) {
    this.reachabilityCache = reachabilityCache;
    this.context = context;
  }

  @Override
  public final void onFailure(Throwable t) {
    ReachabilityCache.LOGGER.atSevere().withCause(t).withInjectedLogSite("com/android/dialer/duo/impl/ReachabilityCache$2", "onFailure", 159, "ReachabilityCache.java").log("error loading call log reachability");
    // An empty set is reported rather than nothing, so the failure path still reaches
    // handleDuoReachabilityLoaded, as ContactLoadCallback's failure path does.
    reachabilityCache.handleDuoReachabilityLoaded(new ArraySet<>());
  }

  @Override
  public final void onSuccess(Set<String> set) {
    // The success path does not call handleDuoReachabilityLoaded itself, and
    // ReachabilityUpdateCallback only logs the outcome of the check.
    FutureTransforms.addCallback(reachabilityCache.getListener().checkReachability(context, new ArrayList(set)), new ReachabilityUpdateCallback(), reachabilityCache.uiExecutor);
  }
}
