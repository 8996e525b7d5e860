/*
 * Shares its context, executor and logger with the checker classes. supportLibraryCheck wraps
 * DialerSupportLibraryChecker in a memoizing supplier, so the shared-library scan runs at most
 * once per instance.
 */
package unnamed;

import android.content.Context;

public final class DeviceCompatibilityChecker {

  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/devices/google/checker/GoogleDeviceCompatibilityChecker");
  public final Context context;
  public final ListeningExecutorService executor;
  /** Memoized check for the dialer shared library. */
  public final Lazy supportLibraryCheck = Suppliers.memoize(new DialerSupportLibraryChecker(this));

  public DeviceCompatibilityChecker(Context context, ListeningExecutorService executor) {
    this.context = context;
    this.executor = executor;
  }
}
