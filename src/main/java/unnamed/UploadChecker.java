package unnamed;

import android.content.Context;
import android.telecom.PhoneAccountHandle;

/**
 * Whether visual voicemail may run, and upload local changes, for a phone account: the account
 * must be a SIM subscription, and the system's visual voicemail client must not have been turned
 * off for it (as it is while the carrier's own voicemail app handles the account).
 */
public final class UploadChecker {
  private static final String SYSTEM_VVM_ENABLED = "system_vvm_enabled";

  private UploadChecker() {}

  /** Whether the account is one that visual voicemail can serve: a SIM subscription. */
  public static boolean isEligible(Context context, PhoneAccountHandle phoneAccountHandle) {
    return phoneAccountHandle != null
        && PhoneAccountUtils.getSubscriptionPhoneAccountHandles(context).contains(phoneAccountHandle);
  }

  /** Turns the system's visual voicemail client on or off for the account. */
  public static void setSystemVvmEnabled(
      Context context, PhoneAccountHandle phoneAccountHandle, boolean enabled) {
    PreferenceEditor editor = new PreferenceStore(context, phoneAccountHandle).edit();
    editor.putBoolean(SYSTEM_VVM_ENABLED, enabled);
    editor.apply();
  }

  /** Whether the system's client may serve the account: eligible, and not turned off. */
  public static boolean isAllowed(Context context, PhoneAccountHandle phoneAccountHandle) {
    return isEligible(context, phoneAccountHandle)
        && new PreferenceStore(context, phoneAccountHandle).getBoolean(SYSTEM_VVM_ENABLED, true);
  }

  /** Whether local changes of the account's voicemails go to its mailbox: allowed and activated. */
  public static boolean shouldUpload(Context context, PhoneAccountHandle phoneAccountHandle) {
    return isAllowed(context, phoneAccountHandle)
        && ActivationStateUtil.isActivated(context, phoneAccountHandle);
  }
}
