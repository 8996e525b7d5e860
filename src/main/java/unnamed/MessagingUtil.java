/*
 * Answers whether this device can send text messages, from the telephony service's SMS capability.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

/** Whether the device can send text messages. */
public final class MessagingUtil {
  private MessagingUtil() {}

  public static boolean canSendMessage(Context context) {
    TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
    // No telephony service means false, not a crash.
    return telephonyManager != null && telephonyManager.isSmsCapable();
  }
}
