/*
 * Stops the full-lookup metric timer when the resolveCall future of CachedPhoneLookup finishes,
 * with status 2 on success and 3 on failure. The result and the cause are not inspected.
 */
package unnamed;

final class LookupStartListener implements FutureCallback {
    final CachedPhoneLookup cachedPhoneLookup;

    public LookupStartListener(CachedPhoneLookup cachedPhoneLookup) {
        this.cachedPhoneLookup = cachedPhoneLookup;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.cachedPhoneLookup.metrics.stopTimerWithStatus(MetricEvents.cachedPhoneLookupFull, 3);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.cachedPhoneLookup.metrics.stopTimerWithStatus(MetricEvents.cachedPhoneLookupFull, 2);
    }
}
