package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.Executor;

/** Turns a location into the street address nearest to it, off the main thread. */
public final class GeocodeService {
  private final Context context;
  private final Executor executor;

  public GeocodeService(Context context, Executor executor) {
    this.context = context;
    this.executor = executor;
  }

  /** The address of the location; empty when the device has no geocoder or finds none. */
  public final ListenableFuture<Optional<Address>> reverseGeocode(Location location) {
    return Futures.submit(
        () -> {
          if (!Geocoder.isPresent()) {
            return Optional.<Address>empty();
          }
          try {
            List<Address> addresses =
                new Geocoder(this.context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return addresses == null || addresses.isEmpty()
                ? Optional.<Address>empty()
                : Optional.of(addresses.get(0));
          } catch (IOException e) {
            return Optional.<Address>empty();
          }
        },
        this.executor);
  }
}
