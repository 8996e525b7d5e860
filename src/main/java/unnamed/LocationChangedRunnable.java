/*
 * Runnable that delivers one location fix from a GmsCoreLocationListener. It logs, hands the fix
 * to the updater's LocationHelperImpl, then lets the updater reconsider its update interval.
 */
package unnamed;

import android.location.Location;

public final class LocationChangedRunnable implements Runnable {
    private final GmsCoreLocationListener listener;
    private final Location location;

    public LocationChangedRunnable(GmsCoreLocationListener gmsCoreLocationListener, Location location) {
        this.listener = gmsCoreLocationListener;
        this.location = location;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GmsCoreLocationListener gmsCoreLocationListener = this.listener;
        Location location = this.location;
        LogBuilder logBuilder = (LogBuilder) GmsCoreLocationUpdater.LOG.atInfo();
        logBuilder.withInjectedLogSite("com/android/incallui/calllocation/impl/GmsCoreLocationUpdater$GmsCoreLocationListener", "", 111, "GmsCoreLocationUpdater.java");
        logBuilder.log("onLocationChanged");
        // Helper first, then adjustUpdateInterval, which may re-register the listener at 30000 ms;
        // this is the same order as LocationUpdateSuccessListener.
        gmsCoreLocationListener.updater.locationHelper.updateLocation(location);
        gmsCoreLocationListener.updater.adjustUpdateInterval(location);
    }
}
