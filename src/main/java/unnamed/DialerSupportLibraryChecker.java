/*
 * Scans the device's system shared library names for the dialer support library. It logs a warning
 * when the library is absent and returns the result as a boxed Boolean.
 */
package unnamed;

/** Checks if device has the Google Dialer shared library. Used by {@link DeviceCompatibilityChecker}. */
final class DialerSupportLibraryChecker implements Lazy {

  private static final String DIALER_SUPPORT_LIBRARY = "com.google.android.diales.support";
  private final DeviceCompatibilityChecker checker;

  public DialerSupportLibraryChecker(DeviceCompatibilityChecker checker) {
    this.checker = checker;
  }

  @Override
  public final Object get() {
    boolean hasDialerSupportLibrary = false;
    // The scan stops at the first exact match; the name comparison is case-sensitive.
    for (String libName : checker.context.getPackageManager().getSystemSharedLibraryNames()) {
      if (DIALER_SUPPORT_LIBRARY.equals(libName)) {
        hasDialerSupportLibrary = true;
        break;
      }
    }
    // A missing library only produces a warning here; DialerFeatureChecker turns the false result
    // into a refusal.
    if (!hasDialerSupportLibrary) {
      LogBuilder log = DeviceCompatibilityChecker.logger.atWarning();
      log.X(
          "com/android/dialer/devices/google/checker/GoogleDeviceCompatibilityChecker",
          "hasDialerSupportLibrary",
          71,
          "GoogleDeviceCompatibilityChecker.java");
      log.q("device is missing dialer shared library!");
    }
    return hasDialerSupportLibrary;
  }
}
