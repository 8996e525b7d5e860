/*
 * Pairs a LocationFragment with one Location; both final fields are set only in the constructor.
 */
package unnamed;

import android.location.Location;

public final class LocationResult {
    public final LocationFragment fragment;
    public final Location location;

    public LocationResult(LocationFragment locationFragment, Location location) {
        this.fragment = locationFragment;
        this.location = location;
    }
}
