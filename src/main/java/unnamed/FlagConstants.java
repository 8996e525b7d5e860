package unnamed;

import android.content.Context;
import android.telecom.PhoneAccountHandle;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;

/** Telephony checks used by call screening and call event logging. */
public final class FlagConstants {
  private FlagConstants() {}

  /** The telephony manager of the account's subscription; the default one without an account. */
  public static TelephonyManager getTelephonyManagerForAccount(
      Context context, PhoneAccountHandle accountHandle) {
    TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
    if (accountHandle == null) {
      return telephonyManager;
    }
    TelephonyManager forAccount = telephonyManager.createForPhoneAccountHandle(accountHandle);
    return forAccount != null ? forAccount : telephonyManager;
  }

  /** Calls from emergency numbers are never rejected automatically. */
  public static boolean isAutoRejectDisabled(Context context, String number) {
    return number != null && PhoneNumberUtils.isEmergencyNumber(number);
  }
}
