package unnamed;

import android.content.Context;
import android.location.LocationManager;
import android.net.Uri;

/** The Google location settings: where "use my location" is stored, and whether location is on. */
public final class GoogleLocationSettingHelper {
  public static final Logger5 LOG =
      Logger5.forClassName("com/android/dialer/incall/calllocation/dataservice/GoogleLocationSettingHelper");

  /** The Google settings provider's partner table, which holds "use_location_for_services". */
  public static final Uri SETTINGS_URI = Uri.parse("content://com.google.settings/partner");

  private GoogleLocationSettingHelper() {}

  /** Whether the device's location service is switched on. */
  public static boolean isLocationEnabled(Context context) {
    LocationManager locationManager = context.getSystemService(LocationManager.class);
    return locationManager != null && locationManager.isLocationEnabled();
  }
}
