/*
 * Stops the timeout metric timer when the 100 ms-capped lookup future completes, with status 2 on
 * success and 3 on failure. Timeouts are already turned into the default response upstream, so a
 * timeout counts as success here.
 */
package unnamed;

final class TimeoutListener implements FutureCallback {
    final CachedPhoneLookup cachedPhoneLookup;

    public TimeoutListener(CachedPhoneLookup cachedPhoneLookup) {
        this.cachedPhoneLookup = cachedPhoneLookup;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.cachedPhoneLookup.metrics.stopTimerWithStatus(MetricEvents.cachedPhoneLookupTimeout, 3);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.cachedPhoneLookup.metrics.stopTimerWithStatus(MetricEvents.cachedPhoneLookupTimeout, 2);
    }
}
