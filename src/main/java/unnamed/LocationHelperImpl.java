package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.SystemClock;
import android.os.UserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Gets the device location for the in-call location and emergency screens: starts a location
 * updater on prepare(), passes each location to its listeners, and rates how usable a location
 * is.
 */
public final class LocationHelperImpl {
  public static final Logger5 LOG =
      Logger5.forClassName("com/android/incallui/calllocation/impl/LocationHelperImpl");

  /** A location older than this is stale. */
  private static final long MAX_AGE_MILLIS = 5 * 60 * 1000L;
  /** A location less accurate than this many meters is inaccurate. */
  private static final float MAX_ACCURACY_METERS = 100f;

  public final Context context;
  public final FbeChecker fbeChecker;
  public final List<LocationCallback> listeners = new ArrayList<>();
  public Optional<LocationUpdater> locationUpdater = Optional.empty();

  /** Tells whether the user's storage is still locked (file-based encryption before unlock). */
  public static final class FbeChecker {
    private final Context context;

    FbeChecker(Context context) {
      this.context = context;
    }

    public boolean isFbeMode() {
      UserManager userManager = context.getSystemService(UserManager.class);
      return userManager != null && !userManager.isUserUnlocked();
    }
  }

  public LocationHelperImpl(Context context) {
    this.context = context;
    this.fbeChecker = new FbeChecker(context);
  }

  /** Starts location updates once, when the location service can be used. */
  public void prepare() {
    EntryPoints.checkMainThread();
    if (locationUpdater.isPresent() || !GmsCoreLocationUpdater.canGetLocation(context)) {
      return;
    }
    LocationUpdater updater = new GmsCoreLocationUpdater(context, this);
    locationUpdater = Optional.of(updater);
    updater.requestLocationUpdates();
  }

  public void addListener(LocationCallback listener) {
    EntryPoints.checkMainThread();
    listeners.add(listener);
  }

  public void removeListener(LocationCallback listener) {
    EntryPoints.checkMainThread();
    listeners.remove(listener);
  }

  /** Passes a new location to each listener. */
  public void updateLocation(Location location) {
    for (LocationCallback listener : new ArrayList<>(listeners)) {
      listener.onLocation(location);
    }
  }

  /**
   * Rates a location: 1 usable, 2 missing, 3 older than five minutes, 4 less accurate than 100
   * meters.
   */
  public static int getLocationQuality(Location location) {
    if (location == null) {
      return 2;
    }
    long ageMillis =
        (SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos()) / 1_000_000L;
    if (ageMillis > MAX_AGE_MILLIS) {
      return 3;
    }
    if (!location.hasAccuracy() || location.getAccuracy() > MAX_ACCURACY_METERS) {
      return 4;
    }
    return 1;
  }
}
