package unnamed;

import android.os.Build;

/** Whether the platform has the RTT call API (Android P and later). */
public final class RttCompat {
  private RttCompat() {}

  public static boolean isRttAvailable() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
  }
}
