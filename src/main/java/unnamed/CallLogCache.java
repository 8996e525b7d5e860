package unnamed;

import android.content.Context;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;

import java.util.HashMap;
import java.util.Map;

/**
 * What the call log list asks often and keeps while it is shown: whether a number is the voicemail
 * number of its account. {@link #reset} forgets it all, as the list is paused.
 */
public final class CallLogCache {
  private final Context context;
  private final Map<String, Boolean> voicemailNumbers = new HashMap<>();

  public CallLogCache(Context context) {
    this.context = context;
  }

  public boolean isVoicemailNumber(PhoneAccountHandle account, String number) {
    String key = (account == null ? "" : account.getId()) + "|" + number;
    Boolean cached = voicemailNumbers.get(key);
    if (cached == null) {
      TelecomManager telecomManager = context.getSystemService(TelecomManager.class);
      try {
        cached = telecomManager != null && telecomManager.isVoiceMailNumber(account, number);
      } catch (SecurityException e) {
        cached = false;
      }
      voicemailNumbers.put(key, cached);
    }
    return cached;
  }

  public void reset() {
    voicemailNumbers.clear();
  }
}
