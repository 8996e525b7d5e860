package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.BlockedNumberContract;
import android.telecom.TelecomManager;

/**
 * Chooses between the system's blocked-number list and the app's own filtered-number table.
 */
public final class BlockingCompat {
  private BlockingCompat() {}

  /** Whether this user can use the system's blocked-number list. */
  public static boolean canUseNewFiltering(Context context) {
    try {
      return BlockedNumberContract.canCurrentUserBlockNumbers(context);
    } catch (RuntimeException e) {
      return false;
    }
  }

  /**
   * Whether the system blocks calls from blocked numbers itself: it does once the app is the
   * default dialer and the system list is in use, so the app need not check incoming calls.
   */
  public static boolean isFrameworkBlockingInUse(Context context) {
    return canUseNewFiltering(context) && PhoneAccountUtils.isDefaultDialer(context);
  }

  /** The id column of the blocked-number rows in use. */
  public static String getIdColumnName(Context context) {
    return canUseNewFiltering(context)
        ? BlockedNumberContract.BlockedNumbers.COLUMN_ID
        : android.provider.BaseColumns._ID;
  }

  /** Opens the system's blocked-number management. */
  public static Intent createManageBlockingIntent(Context context) {
    return context.getSystemService(TelecomManager.class).createManageBlockedNumbersIntent();
  }
}
