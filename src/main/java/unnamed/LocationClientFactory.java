package unnamed;

import android.content.Context;

/** Stand-in for the Play services factory of the fused location client (see {@link ScreenshotUtils}). */
public final class LocationClientFactory {
  private LocationClientFactory() {}

  public static ScreenshotUtils create(Context context) {
    return new ScreenshotUtils(context);
  }
}
