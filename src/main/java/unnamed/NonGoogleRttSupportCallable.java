/*
 * Decides on a background thread whether the RTT visibility setting should be offered on devices
 * outside RttConfigurationLoaderImpl's manufacturer match, relying only on carrier configuration.
 * call() returns false below SDK 28 or without phone permissions. It then checks the carrier
 * config of each call-capable phone account. An account qualifies when its config sets both
 * rtt_supported_bool and ignore_rtt_mode_setting_bool; the first such account returns true, and no
 * match returns false.
 */
package unnamed;

import android.os.Build;
import android.os.PersistableBundle;
import android.telecom.PhoneAccountHandle;
import android.telephony.CarrierConfigManager;

import java.util.concurrent.Callable;

final class NonGoogleRttSupportCallable implements Callable {
  private final RttConfigurationLoaderImpl loader;

  public NonGoogleRttSupportCallable(RttConfigurationLoaderImpl loader) {
    this.loader = loader;
  }

  @Override
  public final Object call() {
    RttConfigurationLoaderImpl loader = this.loader;
    Logger5 logger = RttConfigurationLoaderImpl.logger;
    // The minimum here is SDK 28, one level lower than GoogleRttSupportCallable requires.
    if (Build.VERSION.SDK_INT < 28) {
      ((LogBuilder) logger.atInfo())
          .withInjectedLogSite(
              "com/android/dialer/rtt/settings/impl/configuration/RttConfigurationLoaderImpl",
              "lambda$isSupportedOnNonGoogleDevice$1",
              81,
              "RttConfigurationLoaderImpl.java")
          .log("unsupported SDK - less than SDK 28 (P)");
      return false;
    }
    if (!PermissionUtil.hasPhonePermissions(loader.context)) {
      ((LogBuilder) logger.atInfo())
          .withInjectedLogSite(
              "com/android/dialer/rtt/settings/impl/configuration/RttConfigurationLoaderImpl",
              "lambda$isSupportedOnNonGoogleDevice$1",
              88,
              "RttConfigurationLoaderImpl.java")
          .log("no permission");
      return false;
    }

    ((LogBuilder) logger.atInfo())
        .withInjectedLogSite(
            "com/android/dialer/rtt/settings/impl/configuration/RttConfigurationLoaderImpl",
            "lambda$isSupportedOnNonGoogleDevice$1",
            92,
            "RttConfigurationLoaderImpl.java")
        .log("retrieving call capable phone accounts");
    // An empty account list skips the loop and returns false.
    for (PhoneAccountHandle phoneAccountHandle :
        PhoneAccountUtils.getCallCapablePhoneAccounts(loader.context)) {
      int subId = PhoneAccountUtils.getSubscriptionId(loader.context, phoneAccountHandle);
      ((LogBuilder) logger.atInfo())
          .withInjectedLogSite(
              "com/android/dialer/rtt/settings/impl/configuration/RttConfigurationLoaderImpl",
              "lambda$isSupportedOnNonGoogleDevice$1",
              99,
              "RttConfigurationLoaderImpl.java")
          .log("subscription id for the device: %d", subId);
      CarrierConfigManager carrierConfigManager =
          loader.context.getSystemService(CarrierConfigManager.class);

      PersistableBundle b = carrierConfigManager.getConfigForSubId(subId);
      // A null bundle or an absent key makes the account unsupported instead of failing.
      boolean isRttSupported = b != null && b.getBoolean("rtt_supported_bool", false);
      ((LogBuilder) logger.atInfo())
          .withInjectedLogSite(
              "com/android/dialer/rtt/settings/impl/configuration/RttConfigurationLoaderImpl",
              "lambda$isSupportedOnNonGoogleDevice$1",
              111,
              "RttConfigurationLoaderImpl.java")
          .log("rtt supported on non Google device: %b", isRttSupported);
      // b is non-null here, because isRttSupported can only be true when b != null held on the
      // line above.
      if (isRttSupported && b.getBoolean("ignore_rtt_mode_setting_bool", false)) {
        ((LogBuilder) logger.atInfo())
            .withInjectedLogSite(
                "com/android/dialer/rtt/settings/impl/configuration/RttConfigurationLoaderImpl",
                "lambda$isSupportedOnNonGoogleDevice$1",
                116,
                "RttConfigurationLoaderImpl.java")
            .log("RTT visibility setting is supported.");
        // Stops at the first qualifying account.
        return true;
      }
    }

    return false;
  }
}
