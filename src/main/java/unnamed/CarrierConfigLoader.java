package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.telecom.PhoneAccountHandle;
import android.telephony.PhoneNumberUtils;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

/**
 * Static telephony helpers: the telephony manager of a phone account, what the device's telephony
 * supports, and the call log feature bit that marks a call placed with assisted dialing.
 */
public final class CarrierConfigLoader {

  /** CallLog.Calls.FEATURES_ASSISTED_DIALING_USED: the call was placed with assisted dialing. */
  public static final Integer featureMask = 16;

  private static final String LAST_MMI_CODE_KEY = "last_recorded_mmi_code";

  private CarrierConfigLoader() {}

  /** The telephony manager of the account's subscription; the default one for a null handle. */
  public static TelephonyManager getTelephonyManager(Context context, PhoneAccountHandle handle) {
    TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
    if (handle == null || telephonyManager == null) {
      return telephonyManager;
    }
    TelephonyManager forAccount = telephonyManager.createForPhoneAccountHandle(handle);
    return forAccount != null ? forAccount : telephonyManager;
  }

  public static int getPhoneCount(TelephonyManager telephonyManager) {
    return telephonyManager.getPhoneCount();
  }

  public static boolean supportsRtt(TelephonyManager telephonyManager) {
    return telephonyManager.isRttSupported();
  }

  public static boolean supportsTty(TelephonyManager telephonyManager) {
    return telephonyManager.isTtyModeSupported();
  }

  public static boolean isHearingAidCompatibilitySupported(TelephonyManager telephonyManager) {
    return telephonyManager.isHearingAidCompatibilitySupported();
  }

  /**
   * The service state of the subscription (0 is in service, so voicemail notifications can
   * arrive); out of service when telephony does not know it.
   */
  public static int getVoicemailNotificationState(TelephonyManager telephonyManager) {
    ServiceState serviceState = telephonyManager.getServiceState();
    return serviceState == null ? ServiceState.STATE_OUT_OF_SERVICE : serviceState.getState();
  }

  /** Keeps the last MMI code that was resolved against the carrier's codes. */
  public static void recordCode(Context context, String code) {
    PreferenceManager.getDefaultSharedPreferences(context)
        .edit()
        .putString(LAST_MMI_CODE_KEY, code)
        .apply();
  }

  /**
   * Whether the number is an emergency number. DialerCall keeps the answer for its call: an
   * emergency call is not offered to call screening, and the bubble shows it only the audio button.
   */
  public static boolean isSupportedNumber(Context context, String number) {
    return !number.isEmpty() && PhoneNumberUtils.isEmergencyNumber(number);
  }
}
