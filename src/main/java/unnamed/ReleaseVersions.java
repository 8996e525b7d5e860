package unnamed;

import android.os.Build;

/** Checks of the platform release the app runs on. */
public final class ReleaseVersions {
  private ReleaseVersions() {}

  /** Whether the platform is Android 11 (API 30) or later. */
  public static boolean isAtLeastR() {
    return Build.VERSION.SDK_INT >= 30;
  }
}
