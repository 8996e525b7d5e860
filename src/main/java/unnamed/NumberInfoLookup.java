package unnamed;

import android.telephony.PhoneNumberUtils;

/** Formats a phone number the way the given country writes it. */
public final class NumberInfoLookup {
  public NumberInfoLookup() {}

  /** The formatted number, or null when it can't be formatted for the country. */
  public String lookup(String number, String countryIso) {
    return PhoneNumberUtils.formatNumber(number, countryIso);
  }
}
