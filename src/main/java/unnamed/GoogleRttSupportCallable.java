/*
 * Decides on a background thread whether the RTT visibility setting should be offered, using the
 * phone-account path for devices that match RttConfigurationLoaderImpl's manufacturer check.
 * call() first returns false below SDK 29, without phone permissions, or when there is no
 * TelephonyManager. It then walks each call-capable phone account. An account counts as
 * RTT-capable through its telecom capability or, on SDK 29 only, through the per-subscription
 * TelephonyManager check, and it qualifies only if its carrier config also sets
 * ignore_rtt_mode_setting_bool. The first qualifying account gives true, and otherwise the result
 * is false, returned as a boxed Boolean for the executor's future.
 */
package unnamed;

import android.os.Build;
import android.os.PersistableBundle;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telephony.CarrierConfigManager;
import android.telephony.TelephonyManager;

import java.util.concurrent.Callable;

final class GoogleRttSupportCallable implements Callable {
  /**
   * Supplies the context whose system services and phone accounts are queried.
   */
  private final RttConfigurationLoaderImpl loader;

  public GoogleRttSupportCallable(RttConfigurationLoaderImpl loader) {
    this.loader = loader;
  }

  @Override
  public final Object call() {
    RttConfigurationLoaderImpl loader = this.loader;
    Logger5 logger = RttConfigurationLoaderImpl.logger;
    // Returns early, so nothing below runs on SDK 28 or lower, and the SDK 29 branch further down
    // is the lowest level that can be reached.
    if (Build.VERSION.SDK_INT < 29) {
      ((LogBuilder) logger.atInfo())
          .withInjectedLogSite(
              "com/android/dialer/rtt/settings/impl/configuration/RttConfigurationLoaderImpl",
              "lambda$isSupportedOnGoogleDevice$2",
              131,
              "RttConfigurationLoaderImpl.java")
          .log("unsupported SDK - less than SDK 29 (Q)");
      return false;
    }
    // Phone accounts and carrier configs are read below, so without phone permissions the answer
    // is false instead.
    if (!PermissionUtil.hasPhonePermissions(loader.context)) {
      ((LogBuilder) logger.atInfo())
          .withInjectedLogSite(
              "com/android/dialer/rtt/settings/impl/configuration/RttConfigurationLoaderImpl",
              "lambda$isSupportedOnGoogleDevice$2",
              138,
              "RttConfigurationLoaderImpl.java")
          .log("no permission");
      return false;
    }

    TelephonyManager telephonyManager = loader.context.getSystemService(TelephonyManager.class);
    if (telephonyManager == null) {
      ((LogBuilder) logger.atWarning())
          .withInjectedLogSite(
              "com/android/dialer/rtt/settings/impl/configuration/RttConfigurationLoaderImpl",
              "lambda$isSupportedOnGoogleDevice$2",
              147,
              "RttConfigurationLoaderImpl.java")
          .log("telephonyManager is null");
      return false;
    }
    // With no call-capable accounts the loop body never runs and the result is false.
    for (PhoneAccountHandle phoneAccountHandle :
        PhoneAccountUtils.getCallCapablePhoneAccounts(loader.context)) {
      // subId is reused later for the carrier config lookup, while the else-branch fetches the id
      // again for the TelephonyManager check.
      int subId = PhoneAccountUtils.getSubscriptionId(loader.context, phoneAccountHandle);
      ((LogBuilder) logger.atInfo())
          .withInjectedLogSite(
              "com/android/dialer/rtt/settings/impl/configuration/RttConfigurationLoaderImpl",
              "lambda$isSupportedOnGoogleDevice$2",
              157,
              "RttConfigurationLoaderImpl.java")
          .log("subscription id for the device: %d", subId);
      PhoneAccount phoneAccount =
          PhoneAccountUtils.getPhoneAccount(loader.context, phoneAccountHandle);

      // Reset for each account, so one account's capability never carries over to the next.
      boolean isRttSupported = false;

      // 4096 is PhoneAccount.CAPABILITY_RTT
      if (phoneAccount != null && phoneAccount.hasCapabilities(4096)) {
        ((LogBuilder) logger.atInfo())
            .withInjectedLogSite(
                "com/android/dialer/rtt/settings/impl/configuration/RttConfigurationLoaderImpl",
                "isRttSupportedByTelecom",
                188,
                "RttConfigurationLoaderImpl.java")
            .log("Phone account has RTT capability.");
        isRttSupported = true;
      } else {

        int subscriptionId = PhoneAccountUtils.getSubscriptionId(loader.context, phoneAccountHandle);
        // The TelephonyManager fallback runs only when SDK_INT is exactly 29, so on SDK 30 and
        // above an account without the telecom capability stays unsupported. Example: on SDK 31,
        // an account lacking the capability is unsupported for this check.
        if (Build.VERSION.SDK_INT == 29 && telephonyManager.createForSubscriptionId(subscriptionId).isRttSupported()) {
          ((LogBuilder) logger.atInfo())
              .withInjectedLogSite(
                  "com/android/dialer/rtt/settings/impl/configuration/RttConfigurationLoaderImpl",
                  "isRttSupportedByTelecom",
                  194,
                  "RttConfigurationLoaderImpl.java")
              .log("Telephony manager supports RTT for subscription ID.");
          isRttSupported = true;
        }
      }

      ((LogBuilder) logger.atInfo())
          .withInjectedLogSite(
              "com/android/dialer/rtt/settings/impl/configuration/RttConfigurationLoaderImpl",
              "lambda$isSupportedOnGoogleDevice$2",
              161,
              "RttConfigurationLoaderImpl.java")
          .log("rtt supported on Google device: %b", isRttSupported);

      // RTT capability alone is not enough: the carrier config must also ask to ignore the RTT
      // mode setting, and a missing bundle or key counts as false.
      if (isRttSupported) {
        CarrierConfigManager carrierConfigManager =
            loader.context.getSystemService(CarrierConfigManager.class);
        PersistableBundle b = carrierConfigManager.getConfigForSubId(subId);
        if (b != null && b.getBoolean("ignore_rtt_mode_setting_bool", false)) {
          ((LogBuilder) logger.atInfo())
              .withInjectedLogSite(
                  "com/android/dialer/rtt/settings/impl/configuration/RttConfigurationLoaderImpl",
                  "lambda$isSupportedOnGoogleDevice$2",
                  172,
                  "RttConfigurationLoaderImpl.java")
              .log("RTT visibility setting is supported.");
          // Returns on the first account that meets both conditions, so later accounts are not
          // examined.
          return true;
        }
      }
    }
    return false;
  }
}
