package unnamed;

import android.content.Context;

/** Whether the app screens incoming calls: not when the user turned spam detection off. */
public final class ScreeningPolicy {
  private ScreeningPolicy() {}

  public static boolean isDisabled(Context context) {
    return !new CarrierCapabilities(context).isEnabled();
  }
}
