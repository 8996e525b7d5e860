package unnamed;

import android.content.Context;
import android.provider.CallLog;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

/**
 * Phone number helpers of the call screens: the text shown for a caller, the label of a private
 * number, whether a number can be called back, number formatting and emergency numbers.
 */
public final class ContactsRepository {
  private final Context context;

  public ContactsRepository(Context context) {
    this.context = context;
  }

  /** The caller's name, or else the number. */
  public String getDisplayText(String name, String number) {
    return TextUtils.isEmpty(name) ? number : name;
  }

  /** The label shown for a number whose caller hid it. */
  public String getRestrictedLabel() {
    return context.getString(R.string.private_number);
  }

  /**
   * Whether call-back actions are shown for the number: it must be known and its presentation
   * allowed.
   */
  public boolean isVisible(String number, int presentation) {
    return !TextUtils.isEmpty(number) && presentation == CallLog.Calls.PRESENTATION_ALLOWED;
  }

  /** The number formatted for the country; the number itself when it can't be formatted. */
  public String formatNumber(String number, String countryIso) {
    if (TextUtils.isEmpty(number)) {
      return number;
    }
    String formatted = PhoneNumberUtils.formatNumber(number, countryIso);
    return formatted == null ? number : formatted;
  }

  /** The number in E.164 form for the country; the number itself when it can't be normalized. */
  public String normalizeNumber(String number, String countryIso) {
    if (TextUtils.isEmpty(number)) {
      return number;
    }
    String normalized = PhoneNumberUtils.formatNumberToE164(number, countryIso);
    return normalized == null ? number : normalized;
  }

  /**
   * Whether the text is a phone number the formatter knows how to show (digits and dialing
   * symbols), rather than a marker such as "PRIVATE" or "UNKNOWN".
   */
  public boolean isRecognized(String number) {
    return !TextUtils.isEmpty(number)
        && PhoneNumberUtils.isGlobalPhoneNumber(PhoneNumberUtils.stripSeparators(number));
  }

  public boolean isEmergencyNumber(String number) {
    return !TextUtils.isEmpty(number) && PhoneNumberUtils.isEmergencyNumber(number);
  }
}
