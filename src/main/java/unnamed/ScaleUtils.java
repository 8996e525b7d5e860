package unnamed;

import android.content.res.Resources;

/** The screen's density scale. */
public final class ScaleUtils {
  private ScaleUtils() {}

  /** Pixels per dp on this screen. */
  public static float getDpScale() {
    return Resources.getSystem().getDisplayMetrics().density;
  }
}
