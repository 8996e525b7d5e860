/*
 * Decides whether call audio features can run: the device must be at API level 28 or above, and a
 * telephony device must be found. Either missing condition logs and yields false.
 */
package unnamed;

import android.os.Build;

public final class Constraints {

  private static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/audio/impl/Constraints");

  private final TelephonyDeviceFinder telephonyDevices;

  public Constraints(TelephonyDeviceFinder telephonyDevices) {
    this.telephonyDevices = telephonyDevices;
  }

  public final boolean isFulfilled() {
    if (Build.VERSION.SDK_INT < 28) {
      LogBuilder val = (LogBuilder)logger.atDebug();
      val.withInjectedLogSite("com/android/dialer/audio/impl/Constraints", "isFulfilled", 27, "Constraints.java");
      val.log("before P");
      return false;
    }
    // Looked up on every call and not cached, so the result follows the telephony devices present
    // at that moment.
    if (!telephonyDevices.findTelephonyDevice().isPresent()) {
      LogBuilder val = (LogBuilder)logger.atSevere();
      val.withInjectedLogSite("com/android/dialer/audio/impl/Constraints", "isFulfilled", 33, "Constraints.java");
      val.log("no telephonyDevice");
      return false;
    }
    return true;
  }
}
