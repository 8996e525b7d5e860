package unnamed;

import android.content.Context;
import android.content.Intent;

/** The settings entry for blocked calls: whether it is offered, its state and where it leads. */
public final class BlockedCallsUtil {
  private BlockedCallsUtil() {}

  public static boolean isBlockedCallsSupported(Context context) {
    return BlockingCompat.canUseNewFiltering(context);
  }

  /** Whether the system blocks the listed numbers' calls itself. */
  public static boolean isBlockedCallsEnabled(Context context) {
    return BlockingCompat.isFrameworkBlockingInUse(context);
  }

  public static Intent getBlockedCallsIntent(Context context) {
    return BlockingCompat.createManageBlockingIntent(context);
  }
}
