/*
 * Starts reverse-geocoding lookups: reverseGeocode wraps a new ReverseGeocodeCallable for the
 * location with Callables.wrapCallable and submits it to the injected executor, returning the
 * future at once. The callable reads the public context and fetcher fields of this object.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

public final class ReverseGeocoder {
  public final Context context;
  public final GeocodingUrlResolver fetcher;
  private final ListeningExecutorService executor;
  public static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/geocoding/ReverseGeocoder");
 
  public ReverseGeocoder(Context context, ListeningExecutorService executor, GeocodingUrlResolver fetcher) {
    this.context = context;
    this.executor = executor;
    this.fetcher = fetcher;
  }
  public ListenableFuture reverseGeocode(Location location){
    // Each call submits a separate lookup; results are not cached, and a null location still
    // yields a future.
    return executor.submit(Callables.wrapCallable(new ReverseGeocodeCallable(this, location)));
  }
  
}
