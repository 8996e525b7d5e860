package unnamed;

import android.content.Context;
import android.location.LocationManager;

/**
 * Location through the platform's location manager, for when Play services location is not
 * available.
 */
final class FallbackLocationUpdater {
  private FallbackLocationUpdater() {}

  /** Whether the platform can give a location: the permissions are granted and a provider is on. */
  static boolean canGetLocation(Context context) {
    if (!PermissionUtil.hasLocationPermissions(context)) {
      return false;
    }
    LocationManager locationManager = context.getSystemService(LocationManager.class);
    if (locationManager == null) {
      return false;
    }
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
  }
}
