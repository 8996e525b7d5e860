package unnamed;

/** Provides the phone number variations config. */
public final class PhoneNumberVariationsConfigProvider {
  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/phonenumbervariations/PhoneNumberVariationsConfigProvider");

  /** Map from country code to the variation patterns, parsed from the JSON config. */
  public final Lazy patternsProvider;

  public PhoneNumberVariationsConfigProvider(BindingProvider phoneNumberVariationsConfigProvider) {
    // Parsing waits until the first get(); memoize keeps that result for later calls.
    this.patternsProvider = Suppliers.memoize(new PatternsJsonParser(phoneNumberVariationsConfigProvider));
  }
}
