/*
 * Owns at most one LocationFragment and the LocationHelperImpl that feeds it, all on the main
 * thread. getFragment creates the fragment lazily, prepares the helper and subscribes the
 * fragment's callback. close undoes this and drops both references. canGetLocation asks whether
 * any location source could work.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Consumer;

public final class LocationFragmentController {
    private LocationFragment fragment;
    private LocationHelperImpl helper;

    public LocationFragmentController(LocationHelperImpl locationHelperImpl) {
        this.helper = locationHelperImpl;
    }

    /**
     * Only the first call prepares the helper and adds the listener; later calls return the cached
     * fragment, so the callback is added once.
     */
    public final Fragment2 getFragment() {
        LocationFragment locationFragment;
        EntryPoints.checkMainThread();
        if (this.fragment == null) {
            locationFragment = new LocationFragment();
            this.fragment = locationFragment;
            LocationHelperImpl locationHelperImpl = this.helper;
            locationHelperImpl.prepare();
            locationHelperImpl.addListener((LocationCallback) locationFragment.locationCallback);
        } else {
            locationFragment = this.fragment;
        }
        return locationFragment;
    }

    /**
     * Does nothing unless a fragment exists. Otherwise it removes the fragment callback, clears
     * every other helper listener, stops and forgets the updater, then drops both references.
     */
    public final void close() {
        EntryPoints.checkMainThread();
        LocationFragment locationFragment = this.fragment;
        if (locationFragment != null) {
            this.helper.removeListener((LocationCallback) locationFragment.locationCallback);
            LocationHelperImpl locationHelperImpl = this.helper;
            EntryPoints.checkMainThread();
            LogBuilder logBuilder = (LogBuilder) LocationHelperImpl.LOG.atInfo();
            logBuilder.withInjectedLogSite("com/android/incallui/calllocation/impl/LocationHelperImpl", "close", 127, "LocationHelperImpl.java");
            logBuilder.log("close");
            locationHelperImpl.listeners.clear();
            locationHelperImpl.locationUpdater.ifPresent((Consumer<LocationUpdater>) LocationUpdater::removeLocationUpdates);
            locationHelperImpl.locationUpdater = Optional.empty();
            this.fragment = null;
            this.helper = null;
        }
    }

    /**
     * False in FBE mode. Otherwise true when either GmsCoreLocationUpdater or
     * FallbackLocationUpdater can get location; for example, a disabled Google source still passes
     * if the fallback can.
     */
    public final boolean canGetLocation() {
        EntryPoints.checkMainThread();
        LocationHelperImpl locationHelperImpl = this.helper;
        boolean fbeMode = locationHelperImpl.fbeChecker.isFbeMode();
        boolean result = true;
        if (fbeMode) {
            LogBuilder logBuilder = (LogBuilder) LocationHelperImpl.LOG.atInfo();
            logBuilder.withInjectedLogSite("com/android/incallui/calllocation/impl/LocationHelperImpl", "canGetLocation", 66, "LocationHelperImpl.java");
            logBuilder.log("location unavailable in FBE mode.");
            result = false;
        } else if (!GmsCoreLocationUpdater.canGetLocation(locationHelperImpl.context)
                && !FallbackLocationUpdater.canGetLocation(locationHelperImpl.context)) {
            return false;
        }
        return result;
    }
}
