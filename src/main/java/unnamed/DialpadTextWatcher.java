package unnamed;

import android.telephony.PhoneNumberFormattingTextWatcher;

/**
 * Formats the number typed on the dialpad as it is typed, for the user's country. Making it loads
 * the country's formatting rules, so it is made off the main thread and added once ready.
 */
public final class DialpadTextWatcher extends PhoneNumberFormattingTextWatcher {
  public DialpadTextWatcher(String countryIso) {
    super(countryIso);
  }
}
