package unnamed;

import android.content.Context;

/** Provides country codes, including the one of the SIM card. */
public final class CountryCodeProvider {

  public static final Logger5 logger =
      Logger5.forName("com/android/dialer/businessvoice/verifiedcall/impl/i18n/CountryCodeProvider");

  public final Context context;
  public final Provider2 clearcutLogger;
  public final Supplier2 countryCodes = MemoizingSuppliers.memoize(new CountryCodeListProvider(this));
  public final Supplier2 simCountryCode = MemoizingSuppliers.memoize(new SimCountryCodeProvider(this));

  public CountryCodeProvider(Context context, Provider2 clearcutLogger) {
    this.context = context;
    this.clearcutLogger = clearcutLogger;
  }

  /** Gets the country code of the SIM card. */
  public String getSimCountryCode() {
    return (String) simCountryCode.get();
  }
}
