/*
 * Background task for one location broadcast: reads the Location extra, reverse-geocodes it to a
 * single address and saves that address's country code under preference_current_country in the
 * default shared preferences. It returns null in every case; exceptions leave call() and reach the
 * future that LocationChangedHandler builds.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Location;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

final class LocationChangedCallable implements Callable<Object> {

  private final LocationChangedHandler handler;
  private final Intent intent;

  public LocationChangedCallable(LocationChangedHandler handler, Intent intent) {
    this.handler = handler;
    this.intent = intent;
  }

  @Override
  public Object call() throws IOException {
    LocationChangedHandler handler = this.handler;
    Intent intent = this.intent;
    LogBuilder logBuilder = (LogBuilder) LocationChangedHandler.LOGGER.atInfo();
    logBuilder.X(
        "com/android/dialer/location/LocationChanged",
        "lambda$onReceive$0",
        56,
        "LocationChanged.java");
    logBuilder.q("received intent");
    // An intent without a location extra, or with a null one, is only logged on receipt.
    if (intent.hasExtra("location")) {
      Location location = (Location) intent.getExtras().get("location");
      if (location != null) {
        // Asks for at most one result; an IOException from the geocoder propagates to
        // LocationErrorHandler through the handler's future.
        List <Address> addressList = handler.geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        if ((addressList != null) && !addressList.isEmpty()) {
          // The event is logged only when an address was found, just before the preference write.
          handler.listener.logPrimaryEvent(DialerEventType.LOCATION_CHANGED_BROADCAST_RECEIVER_CALLED);
          String countryCode = addressList.get(0).getCountryCode();
          SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(handler.context);
          SharedPreferences.Editor editor = sharedPreferences.edit();
          editor.putString("preference_current_country", countryCode).apply();
          return null;
        }
      }
    }
    return null;
  }
}
