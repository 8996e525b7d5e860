/*
 * Picks the tag for legacy voicemail notifications: one shared tag per device, or one per phone
 * account, depending on how many phones the telephony service reports.
 */
package unnamed;

import android.content.Context;
import android.telecom.PhoneAccountHandle;
import android.telephony.TelephonyManager;

public final class LegacyVoicemailNotifier {
  public static final Logger5 LOG_TAG = Logger5.forClassName(
      "com/android/dialer/app/calllog/LegacyVoicemailNotifier");

  public static String getTag(Context context, PhoneAccountHandle handle) {
    // A single-SIM device uses one shared tag; multi-SIM devices get one per account.
    if (context.getSystemService(TelephonyManager.class).getPhoneCount() <= 1) {
      return "LegacyVoicemail";
    }
    String id = handle.getId();
    // The tag is the 16-character prefix plus the id, so id 1 gives LegacyVoicemail_1; the
    // capacity allows one spare character.
    StringBuilder sb = new StringBuilder(String.valueOf(id).length() + 17);
    sb.append("LegacyVoicemail_");
    sb.append(id);
    return sb.toString();
  }
}
