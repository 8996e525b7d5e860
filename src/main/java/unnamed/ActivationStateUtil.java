/*
 * Stores one boolean per phone account in a private preferences file, keyed by the account's
 * component and id, with not activated as the default; only a write that changes the stored value
 * notifies the voicemail module.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.telecom.PhoneAccountHandle;

/** Reads and writes whether visual voicemail is activated for a phone account. */
public final class ActivationStateUtil {
  private static final String PREFERENCES = "visual_voicemail_activation";

  private ActivationStateUtil() {}

  public static boolean isActivated(Context context, PhoneAccountHandle phoneAccountHandle) {
    return preferences(context).getBoolean(key(phoneAccountHandle), false);
  }

  public static void setActivated(
      Context context, PhoneAccountHandle phoneAccountHandle, boolean activated) {
    // Read before the write, so listeners hear only a real change; writing the same value again
    // notifies nobody.
    boolean changed = isActivated(context, phoneAccountHandle) != activated;
    preferences(context).edit().putBoolean(key(phoneAccountHandle), activated).apply();
    if (changed) {
      VisualVoicemailModule.notifyActivationStateChanged(phoneAccountHandle);
    }
  }

  private static SharedPreferences preferences(Context context) {
    return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
  }

  /**
   * Example: component "pkg/pkg.Cls" and id "7" give the key "pkg/pkg.Cls/7".
   */
  private static String key(PhoneAccountHandle phoneAccountHandle) {
    return phoneAccountHandle.getComponentName().flattenToString()
        + "/"
        + phoneAccountHandle.getId();
  }
}
