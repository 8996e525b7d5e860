/*
 * Decides whether the device supports the dialer: the memoized shared-library check must pass, and
 * on Android O and later the package manager must also report the dialer system feature. The
 * result is a boxed Boolean.
 */
package unnamed;

import android.os.Build;

import java.util.concurrent.Callable;

/** Checks if device has the Google Dialer feature. Used by {@link DeviceCompatibilityChecker}. */
public final class DialerFeatureChecker implements Callable {
  private static final String DIALER_FEATURE = "com.google.android.apps.dialer.SUPPORTED";

  private final DeviceCompatibilityChecker checker;

  public DialerFeatureChecker(DeviceCompatibilityChecker checker) {
    this.checker = checker;
  }

  @Override
  public final Object call() {
    // A missing shared library returns false at once, before the system feature is consulted.
    boolean hasSupportLibrary = (Boolean) checker.supportLibraryCheck.get();
    if (!hasSupportLibrary) {
      return false;
    }
    // Below Android O the feature is not queried, so the library check alone decides the result.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        && !checker.context.getPackageManager().hasSystemFeature(DIALER_FEATURE)) {
      LogBuilder log = DeviceCompatibilityChecker.logger.atSevere();
      log.X(
          "com/android/dialer/devices/google/checker/GoogleDeviceCompatibilityChecker",
          "checkDialerFeature",
          83,
          "GoogleDeviceCompatibilityChecker.java");
      log.q("dialer system feature is not found!");
      return false;
    }
    return true;
  }
}
