package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Checks that decide whether a call may offer video at all. */
public final class VideoTechUtils {
  private VideoTechUtils() {}

  /** A device without any camera can't make video calls, so no video tech is chosen for it. */
  public static boolean isVideoUnsupported(Context context) {
    return !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
  }
}
