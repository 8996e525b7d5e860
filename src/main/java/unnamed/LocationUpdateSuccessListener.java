/*
 * Success listener for the last-known-location task. It casts the result to Location and passes it
 * to locationHelper.updateLocation, then to adjustUpdateInterval, in the same order as
 * LocationChangedRunnable.
 */
package unnamed;

import android.location.Location;

final class LocationUpdateSuccessListener implements SuccessListener {
    private final GmsCoreLocationUpdater updater;

    public LocationUpdateSuccessListener(GmsCoreLocationUpdater gmsCoreLocationUpdater) {
        this.updater = gmsCoreLocationUpdater;
    }

    @Override
    public final void onSuccess(Object obj) {
        GmsCoreLocationUpdater gmsCoreLocationUpdater = this.updater;
        // The task result is expected to be a Location; a null result is passed on unchanged.
        Location location = (Location) obj;
        LogBuilder logBuilder = (LogBuilder) GmsCoreLocationUpdater.LOG.atInfo();
        logBuilder.withInjectedLogSite("com/android/incallui/calllocation/impl/GmsCoreLocationUpdater", "", 72, "GmsCoreLocationUpdater.java");
        logBuilder.log("onSuccess");
        gmsCoreLocationUpdater.locationHelper.updateLocation(location);
        gmsCoreLocationUpdater.adjustUpdateInterval(location);
    }
}
