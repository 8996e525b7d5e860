package unnamed;

import android.content.Context;
import android.location.Location;

public final class ReverseGeocoder {
  public final Context context;
  public final GeocodingUrlResolver fetcher;
  private final ssv executor;
  public static final sgt LOGGER = sgt.g("com/android/dialer/geocoding/ReverseGeocoder");
 
  public ReverseGeocoder(Context context, ssv executor, GeocodingUrlResolver fetcher) {
    this.context = context;
    this.executor = executor;
    this.fetcher = fetcher;
  }
  /**
   * Runs the lookup on the executor. The result is empty for a null location or on any failure.
   */
  public sss reverseGeocode(Location location){
    return executor.submit(rrl.f(new ReverseGeocodeCallable(this, location)));
  }
  
}
