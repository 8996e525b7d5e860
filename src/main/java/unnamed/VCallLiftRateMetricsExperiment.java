/*
 * Decides whether the lift-rate experiment applies at all and whether a given business stays
 * enabled under it. isEnabled checks direct boot, then API level, then the enabled flag, and logs
 * the first reason that fails. isEnabledForBusiness consults the metrics entries only when
 * isEnabled holds. VerifiedCallBuilderTask, ConsentFilteringFunction and VerifiedCallNumbersLoader
 * use it to decide whether to hide or keep verification info.
 */
package unnamed;

import android.os.Build;

/** A/B Testing for Verified Call feature. */
public final class VCallLiftRateMetricsExperiment {
  private static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/businessvoice/verifiedcall/impl/VCallLiftRateMetricsExperiment");
  private final BindingProvider enabledProvider;
  private final BindingProvider metricsProvider;
  private final DirectBootChecker directBootChecker;

  public VCallLiftRateMetricsExperiment(
      BindingProvider enabledProvider,
      BindingProvider metricsProvider,
      DirectBootChecker directBootChecker) {
    this.enabledProvider = enabledProvider;
    this.metricsProvider = metricsProvider;
    this.directBootChecker = directBootChecker;
  }

  public final boolean isEnabled() {
    // Direct boot is checked first, so in that mode neither the API level nor the enabled flag is
    // read.
    if (directBootChecker.isDirectBoot()) {
      LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
      logBuilder.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/VCallLiftRateMetricsExperiment", "isEnabled", 42, "VCallLiftRateMetricsExperiment.java");
      logBuilder.log("not supported in direct boot mode.");
      return false;
    }

    // Feature only available on O+.
    if (Build.VERSION.SDK_INT < 26) {
      LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
      logBuilder.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/VCallLiftRateMetricsExperiment", "isEnabled", 46, "VCallLiftRateMetricsExperiment.java");
      logBuilder.log("not supported.");
      return false;
    }

    // Unboxing the provider's result throws NullPointerException if it is null.
    if (!(Boolean) enabledProvider.a()) {
      LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
      logBuilder.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/VCallLiftRateMetricsExperiment", "isEnabled", 51, "VCallLiftRateMetricsExperiment.java");
      logBuilder.log("disabled.");
      return false;
    }
    return true;
  }

  public final boolean isEnabledForBusiness(String phoneNumber, BusinessInfoProto businessInfo) {
    if (isEnabled()) {
      // A business is enabled only when no entry matches it. With no entries, anyMatch is false
      // and every business stays enabled.
      return !((VcallLiftRateMetricsProto) metricsProvider.a()).entries.stream().anyMatch(
          new LiftRateExclusionPredicate(phoneNumber, businessInfo));
    }

    // When the experiment is off the answer is true, so callers keep the verification info
    // unfiltered.
    LogBuilder logBuilder = (LogBuilder) LOGGER.atInfo();
    logBuilder.withInjectedLogSite("com/android/dialer/businessvoice/verifiedcall/impl/VCallLiftRateMetricsExperiment", "isEnabledForBusiness", 65, "VCallLiftRateMetricsExperiment.java");
    logBuilder.log("A/B Testing for Verified Call feature not supported");
    return true;
  }
}
