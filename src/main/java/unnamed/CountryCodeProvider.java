package unnamed;

import android.content.Context;

/** Provides country codes, including the one of the SIM card. */
public final class CountryCodeProvider {

  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/businessvoice/verifiedcall/impl/i18n/CountryCodeProvider");

  public final Context context;
  public final BindingProvider clearcutLogger;
  public final Lazy supportedCountryCodes = Suppliers.memoize(new CountryCodeListProvider(this));
  public final Lazy currentCountryCode = Suppliers.memoize(new SimCountryCodeProvider(this));

  public CountryCodeProvider(Context context, BindingProvider clearcutLogger) {
    this.context = context;
    this.clearcutLogger = clearcutLogger;
  }

  /** Gets the country code of the SIM card. */
  public String getSimCountryCode() {
    return (String) currentCountryCode.get();
  }
}
