package unnamed;

import android.content.Context;

/**
 * Shared state for the compatibility checks. They read context and the memoized
 * supportLibraryCheck from here.
 */
public final class DeviceCompatibilityChecker {

  public static final sgt logger =
      sgt.g("com/android/dialer/devices/google/checker/GoogleDeviceCompatibilityChecker");
  public final Context context;
  public final ssv executor;
  /** Memoized check for the dialer shared library. */
  public final rxa supportLibraryCheck = rxf.a(new DialerSupportLibraryChecker(this));

  public DeviceCompatibilityChecker(Context context, ssv executor) {
    this.context = context;
    this.executor = executor;
  }
}
