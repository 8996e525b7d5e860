/*
 * Stops the local-lookup metric timer once the mapped Cp2 lookup future completes, with status 2
 * on success and 3 on failure. The value and the error are not inspected.
 */
package unnamed;

final class PhoneLookupListener implements FutureCallback {
    final CachedPhoneLookup cachedPhoneLookup;

    public PhoneLookupListener(CachedPhoneLookup cachedPhoneLookup) {
        this.cachedPhoneLookup = cachedPhoneLookup;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.cachedPhoneLookup.metrics.stopTimerWithStatus(MetricEvents.cachedPhoneLookupLocal, 3);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.cachedPhoneLookup.metrics.stopTimerWithStatus(MetricEvents.cachedPhoneLookupLocal, 2);
    }
}
