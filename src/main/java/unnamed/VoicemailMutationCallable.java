package unnamed;

import android.content.ComponentName;
import android.content.ContentValues;
import android.telecom.PhoneAccountHandle;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Marks each call log row about to be inserted as a call to voicemail or not: "is_voicemail_call"
 * is 1 when its raw number is the voicemail number of its phone account, and "voicemail_call_tag"
 * then holds that voicemail number's label. Needs the phone permission; gives null.
 */
final class VoicemailMutationCallable implements Callable<Void> {
  private final VoicemailDataSource dataSource;
  private final PendingMutations mutations;

  VoicemailMutationCallable(VoicemailDataSource dataSource, PendingMutations mutations) {
    this.dataSource = dataSource;
    this.mutations = mutations;
  }

  @Override
  public Void call() {
    TelephonyManager telephonyManager =
        dataSource.context.getSystemService(TelephonyManager.class);
    for (Object entry : mutations.pendingInserts.entrySet()) {
      ContentValues values = (ContentValues) ((Map.Entry) entry).getValue();
      String voicemailTag = voicemailTagFor(telephonyManager, values);
      if (voicemailTag == null) {
        values.put("is_voicemail_call", 0);
      } else {
        values.put("is_voicemail_call", 1);
        values.put("voicemail_call_tag", voicemailTag);
      }
    }
    return null;
  }

  /** The voicemail label ("" if none) when the row calls its account's voicemail, else null. */
  private static String voicemailTagFor(TelephonyManager telephonyManager, ContentValues values) {
    String rawNumber = values.getAsString("raw_number");
    String componentName = values.getAsString("phone_account_component_name");
    String accountId = values.getAsString("phone_account_id");
    if (telephonyManager == null
        || TextUtils.isEmpty(rawNumber)
        || TextUtils.isEmpty(componentName)
        || TextUtils.isEmpty(accountId)) {
      return null;
    }
    ComponentName component = ComponentName.unflattenFromString(componentName);
    if (component == null) {
      return null;
    }
    TelephonyManager accountTelephony =
        telephonyManager.createForPhoneAccountHandle(new PhoneAccountHandle(component, accountId));
    if (accountTelephony == null) {
      return null;
    }
    try {
      String voicemailNumber = accountTelephony.getVoiceMailNumber();
      if (TextUtils.isEmpty(voicemailNumber) || !PhoneNumberUtils.compare(rawNumber, voicemailNumber)) {
        return null;
      }
      String tag = accountTelephony.getVoiceMailAlphaTag();
      return tag == null ? "" : tag;
    } catch (SecurityException e) {
      return null;
    }
  }
}
