package unnamed;

import android.content.ContentValues;
import android.telephony.PhoneNumberUtils;

import java.util.Locale;

/**
 * Runs once legacy blocking is enabled: adds the simulator's sample numbers to the app's own
 * blocked (filtered) numbers, each under its E.164 form. Runs on the background executor.
 */
final class PopulateBlockedFunction implements Function {
  private final SimulatorLogUtils logUtils;

  PopulateBlockedFunction(SimulatorLogUtils logUtils) {
    this.logUtils = logUtils;
  }

  @Override
  public Object apply(Object enabled) {
    String countryIso = CountryIsoUtil.getCurrentCountryIso(logUtils.context);
    for (String number : SimulatorLogUtils.sampleNumbers()) {
      String normalized = PhoneNumberUtils.formatNumberToE164(number, countryIso);
      if (normalized == null) {
        normalized = PhoneNumberUtils.normalizeNumber(number);
      }
      ContentValues values = new ContentValues();
      values.put("number", number);
      values.put("normalized_number", normalized);
      values.put("country_iso", countryIso == null ? null : countryIso.toUpperCase(Locale.ROOT));
      values.put("creation_time", System.currentTimeMillis());
      logUtils.context.getContentResolver().insert(FilteredNumberContract.CONTENT_URI, values);
    }
    return null;
  }
}
