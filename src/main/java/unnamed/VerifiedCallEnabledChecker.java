/*
 * Gate for verified calling. isEnabled returns true only when the device is not in direct boot,
 * runs API 26 or later, has the enabled flag set and is in a supported country. The checks run in
 * that order, and the first one that fails logs its reason and returns false, so later values are
 * not read. CallVerifierEnabledProvider passes this checker to ActionMappingUtils.
 */
package unnamed;

import android.os.Build;

/** {@link BubbleGate} implemented by the Verified Call module. */
public final class VerifiedCallEnabledChecker implements BubbleGate {
  private static final Logger5 logger = Logger5.forClassName("com/android/dialer/businessvoice/verifiedcall/impl/CallVerifierEnabledFn");
  private final BindingProvider enabledProvider;
  private final CountryCodeProvider countryCodeProvider;
  private final DirectBootChecker directBootChecker;

  public VerifiedCallEnabledChecker(
      BindingProvider enabledProvider,
      CountryCodeProvider countryCodeProvider,
      DirectBootChecker directBootChecker) {
    this.enabledProvider = enabledProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.directBootChecker = directBootChecker;
  }

  @Override
  public final boolean isEnabled() {
    if (directBootChecker.isDirectBoot()) {
      LogBuilder logBuilder = (LogBuilder) logger.atInfo();
      logBuilder.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/CallVerifierEnabledFn", "isEnabled", 40, "CallVerifierEnabledFn.java");
      logBuilder.log("not supported in direct boot mode.");
      return false;
    }

    // Feature only available on O+.
    if (Build.VERSION.SDK_INT < 26) {
      LogBuilder logBuilder = (LogBuilder) logger.atInfo();
      logBuilder.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/CallVerifierEnabledFn", "isEnabled", 45, "CallVerifierEnabledFn.java");
      logBuilder.log("not supported.");
      return false;
    }

    // Unboxing throws NullPointerException if the provider yields null.
    if (!(Boolean) enabledProvider.a()) {
      LogBuilder logBuilder = (LogBuilder) logger.atInfo();
      logBuilder.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/CallVerifierEnabledFn", "isEnabled", 50, "CallVerifierEnabledFn.java");
      logBuilder.log("disabled.");
      return false;
    }

    // "ZZ" in the supported list allows every country.
    CountryCodeProvider countryCodeProvider = this.countryCodeProvider;
    // For example, supported codes [US, GB] with current code FR fail, while [ZZ] passes for any
    // current code. The supported list is read through get() up to twice.
    if (!((ImmutableList) countryCodeProvider.supportedCountryCodes.get()).contains("ZZ")
        && !((ImmutableList) countryCodeProvider.supportedCountryCodes.get())
            .contains(countryCodeProvider.currentCountryCode.get())) {
      LogBuilder logBuilder = (LogBuilder) logger.atInfo();
      logBuilder.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/CallVerifierEnabledFn", "isEnabled", 55, "CallVerifierEnabledFn.java");
      logBuilder.log("country code not supported");
      return false;
    }

    return true;
  }
}
