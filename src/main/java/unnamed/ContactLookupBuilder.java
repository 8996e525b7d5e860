package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import java.util.Objects;

/**
 * Phone number parsing and matching, and the caller information found for a number.
 *
 * <p>As a number tool it parses a number for a country into a phone number message ({@link
 * #lookup(String, String)}: label the E.164 form, or the bare digits when the number has no valid
 * E.164 form; description the number as given; hasDefault whether the E.164 form exists), formats
 * numbers for display and tells whether two numbers are the same. As caller information it holds
 * what a lookup found (the fields), as a caller ID cache entry stores it.
 */
public final class ContactLookupBuilder {
  /** Caller information that holds nothing. */
  public static final ContactLookupBuilder EMPTY = new ContactLookupBuilder();

  /** Numbers with fewer digits than this (short codes, service numbers) only match exactly. */
  private static final int MIN_LOOSE_MATCH_DIGITS = 7;

  public String name;
  public String number;
  public String formattedNumber;
  public int phoneType;
  public String phoneLabel;
  public String lookupKey;
  public String lookupUri;
  public String photoUri;
  public SourceType sourceType = SourceType.UNKNOWN_SOURCE_TYPE;
  public boolean isHidden;

  /** The result of a lookup that gives one value, such as a contact's number. */
  public static final class Result {
    /** The value found; null when there is none. */
    public final String value;

    public Result(String value) {
      this.value = value;
    }
  }

  /** Parses {@code number} as it would be dialed in the country {@code countryIso}. */
  public ProtoMessage lookup(String number, String countryIso) {
    String given = number == null ? "" : number;
    String e164 =
        given.isEmpty()
            ? null
            : PhoneNumberUtils.formatNumberToE164(
                given, countryIso == null ? null : countryIso.toUpperCase(java.util.Locale.US));
    MessageBuilder builder = ProtoMessage.DEFAULT_INSTANCE.newBuilder();
    ProtoMessage parsed = (ProtoMessage) builder.instance;
    parsed.label = e164 != null ? e164 : StringUtil.nullToEmpty(PhoneNumberUtils.normalizeNumber(given));
    parsed.count |= 1;
    parsed.description = given;
    parsed.count |= 2;
    parsed.hasDefault = e164 != null;
    return (ProtoMessage) builder.build();
  }

  /** The number of the contact with this lookup key, or a result without a value. */
  public Result lookup(Context context, String lookupKey) {
    if (TextUtils.isEmpty(lookupKey)) {
      return new Result(null);
    }
    Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
    try (Cursor cursor =
        context
            .getContentResolver()
            .query(
                uri,
                new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER},
                ContactsContract.Data.LOOKUP_KEY + " = ?",
                new String[] {lookupKey},
                ContactsContract.Data.IS_PRIMARY + " DESC")) {
      if (cursor == null || !cursor.moveToFirst()) {
        return new Result(null);
      }
      return new Result(cursor.getString(0));
    }
  }

  /** {@code number} formatted for display in the country {@code countryIso}, or as given. */
  public String build(String number, String countryIso) {
    String formatted =
        PhoneNumberUtils.formatNumber(
            number, countryIso == null ? null : countryIso.toUpperCase(java.util.Locale.US));
    return formatted == null ? number : formatted;
  }

  /** Whether the two parsed numbers are the same number. */
  public boolean matches(ProtoMessage first, ProtoMessage second) {
    if (first.hasDefault && second.hasDefault) {
      return first.label.equals(second.label);
    }
    // A number without a valid E.164 form only matches exactly.
    if (requiresExactMatch(first) || requiresExactMatch(second)) {
      return first.label.equals(second.label);
    }
    return PhoneNumberUtils.compare(first.label, second.label);
  }

  /** {@link #matches} under the name the call log coalescer uses. */
  public boolean areEqual(ProtoMessage first, ProtoMessage second) {
    return matches(first, second);
  }

  /** {@link #matches} as a boolean object, for a chain of futures. */
  public Boolean lookupPair(ProtoMessage first, ProtoMessage second) {
    return matches(first, second);
  }

  /** The key that calls from the same number are grouped under; empty for no number. */
  public static String buildKey(ProtoMessage number) {
    return number.label.isEmpty() ? number.description : number.label;
  }

  /**
   * Whether only an exactly equal number may match this one: numbers without a valid E.164 form
   * that are too short for a loose match, such as short codes.
   */
  public static boolean requiresExactMatch(ProtoMessage number) {
    if (number.hasDefault) {
      return false;
    }
    int digits = 0;
    for (int i = 0; i < number.label.length(); i++) {
      if (Character.isDigit(number.label.charAt(i))) {
        digits++;
      }
    }
    return digits < MIN_LOOSE_MATCH_DIGITS;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ContactLookupBuilder)) {
      return false;
    }
    ContactLookupBuilder that = (ContactLookupBuilder) o;
    return phoneType == that.phoneType
        && isHidden == that.isHidden
        && Objects.equals(name, that.name)
        && Objects.equals(number, that.number)
        && Objects.equals(formattedNumber, that.formattedNumber)
        && Objects.equals(phoneLabel, that.phoneLabel)
        && Objects.equals(lookupKey, that.lookupKey)
        && Objects.equals(lookupUri, that.lookupUri)
        && Objects.equals(photoUri, that.photoUri)
        && sourceType == that.sourceType;
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, number, formattedNumber, phoneType, phoneLabel, lookupKey, sourceType);
  }
}
