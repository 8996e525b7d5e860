/*
 * Runnable that acts only when none of a LocationFragment's location, address or map flags is set.
 * It then switches the fragment's view animator to child index 2 and logs
 * EMERGENCY_LOCATION_ERROR_SHOWN if the fragment has an event logger.
 */
package unnamed;

final class EmergencyErrorRunnable implements Runnable {
    private final LocationFragment fragment;

    public EmergencyErrorRunnable(LocationFragment locationFragment) {
        this.fragment = locationFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocationFragment locationFragment = this.fragment;
        if (!locationFragment.hasLocation && !locationFragment.hasAddress && !locationFragment.hasMap) {
            locationFragment.viewAnimator.setDisplayedChild(2);
            ContactEventLogger contactEventLogger = locationFragment.eventLogger;
            if (contactEventLogger != null) {
                contactEventLogger.logPrimaryEvent(DialerEventType.EMERGENCY_LOCATION_ERROR_SHOWN);
            }
        }
    }
}
