package unnamed;

import android.os.Build;

/** Whether the platform is new enough for carrier video-call blocking by SIM operator (Android P). */
public final class VersionChecker {
  private VersionChecker() {}

  public static boolean isSupported() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
  }
}
