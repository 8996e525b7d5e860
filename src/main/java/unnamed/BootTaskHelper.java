package unnamed;

import android.content.Context;

/** Boot-time set-up that the boot receiver runs before refreshing the app's boot tasks. */
public final class BootTaskHelper {
  private BootTaskHelper() {}

  /** Lets the Google services flags read their provider from now on. */
  public static void initialize(Context context) {
    GservicesFlag.initResolver(context.getApplicationContext());
  }
}
