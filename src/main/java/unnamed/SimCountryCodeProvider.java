/*
 * Computes CountryCodeProvider's memoized SIM country code. It takes the SIM's ISO country from
 * TelephonyManager, maps null or empty to "", uppercases the result and logs a sanitized form.
 */
package unnamed;

import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

final class SimCountryCodeProvider implements Lazy {
  private final CountryCodeProvider provider;

  public SimCountryCodeProvider(CountryCodeProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    TelephonyManager telephonyManager = CarrierConfigLoader.getTelephonyManager(provider.context, null);
    String simCountry = telephonyManager.getSimCountryIso();
    // TextUtils.isEmpty also covers null, so toUpperCase never runs on null. Locale.US keeps the
    // casing independent of the default locale, so "us" always becomes "US".
    String countryCode = (true == TextUtils.isEmpty(simCountry) ? "" : simCountry).toUpperCase(Locale.US); // ISO 3166-1 code.
    LogBuilder logBuilder = CountryCodeProvider.logger.atInfo();
    logBuilder.withLogSite("com/android/dialer/businessvoice/verifiedcall/impl/i18n/CountryCodeProvider", "getSimCountryCodeInternal", 68, "CountryCodeProvider.java");
    logBuilder.log("returning %s", LogUtil.sanitizeCountryIso(countryCode));
    return countryCode;
  }
}
