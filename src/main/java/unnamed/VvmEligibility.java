package unnamed;

import android.content.Context;
import android.telecom.PhoneAccountHandle;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import java.util.List;

/** Whether visual voicemail can serve the device's accounts, and how many SIMs take part. */
public final class VvmEligibility {
  private VvmEligibility() {}

  /** Whether the device has more than one SIM slot. */
  public static boolean isMultiSimSupported(Context context) {
    TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
    return telephonyManager != null && CarrierConfigLoader.getPhoneCount(telephonyManager) > 1;
  }

  /** Whether more than one SIM subscription is active now. */
  public static boolean hasMultipleActiveSims(Context context) {
    return PhoneAccountUtils.getSubscriptionPhoneAccountHandles(context).size() > 1;
  }

  /** Whether visual voicemail may serve the account (see {@link UploadChecker#isEligible}). */
  public static boolean isEligible(Context context, PhoneAccountHandle phoneAccountHandle) {
    return UploadChecker.isEligible(context, phoneAccountHandle);
  }

  /** Whether some account of the device is one that visual voicemail may serve. */
  public static boolean isEligible(Context context) {
    return !PhoneAccountUtils.getSubscriptionPhoneAccountHandles(context).isEmpty();
  }

  /** Whether the account's voicemail can be worked on now: it is allowed and activated. */
  public static boolean canProcess(Context context, PhoneAccountHandle phoneAccountHandle) {
    return UploadChecker.isAllowed(context, phoneAccountHandle)
        && ActivationStateUtil.isActivated(context, phoneAccountHandle);
  }

  /**
   * Whether the account is the SIM that carries mobile data, which the data channel of visual
   * voicemail needs; with a single SIM account it always is.
   */
  public static boolean isDefaultDataSim(Context context, PhoneAccountHandle phoneAccountHandle) {
    List<PhoneAccountHandle> accounts = PhoneAccountUtils.getSubscriptionPhoneAccountHandles(context);
    if (accounts.size() <= 1) {
      return true;
    }
    TelephonyManager telephonyManager = context.getSystemService(TelephonyManager.class);
    if (telephonyManager == null) {
      return false;
    }
    try {
      return telephonyManager.getSubscriptionId(phoneAccountHandle)
          == SubscriptionManager.getDefaultDataSubscriptionId();
    } catch (RuntimeException e) {
      return false;
    }
  }
}
