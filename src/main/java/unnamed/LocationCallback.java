/*
 * Callback type that LocationFragmentController registers with LocationHelperImpl for location
 * results.
 */
package unnamed;

import android.location.Location;

public interface LocationCallback {
    void onLocation(Location location);
}
