package unnamed;

import android.content.Context;
import android.content.Intent;
import android.location.Geocoder;

/**
 * Handles location broadcasts by running LocationChangedCallable on executor.
 */
public final class LocationChangedHandler implements IntentHandler {
  public static final sgt LOGGER = sgt.g("com/android/dialer/location/LocationChanged");
  public final Context context;
  public final Geocoder geocoder;
  public final ContactEventLogger listener;
  private final ssv executor;

  public LocationChangedHandler(
      Context context, ssv executor, Geocoder geocoder, ContactEventLogger listener) {
    this.context = context;
    this.executor = executor;
    this.geocoder = geocoder;
    this.listener = listener;
  }

  /**
   * Returns a future at once. Throwables from the task are passed to
   * LocationErrorHandler.INSTANCE.
   */
  @Override
  public final sss onReceive(Intent intent) {
    return Futures2.catching(
        executor.submit(TracedCallables.wrap(new LocationChangedCallable(this, intent))),
        Throwable.class,
        LocationErrorHandler.INSTANCE,
        srh.INSTANCE);
  }
}
