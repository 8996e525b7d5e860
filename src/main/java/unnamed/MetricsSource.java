package unnamed;

import android.content.Context;

/**
 * Stand-in for the promotions library's sync service: the promotions server can't be reached
 * here, so this holds only what the sync steps share, the app context and the library's logger.
 */
public final class MetricsSource {
  public static final GrowthKitLogger logger = new GrowthKitLogger();

  public final Context context;

  public MetricsSource(Context context) {
    this.context = context;
  }
}
