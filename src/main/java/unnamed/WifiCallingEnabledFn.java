/*
 * Decides whether the feature runs by checking, in order: the SDK level, the privileged
 * phone-state permission, an all-carriers flag, and finally the subscription phone accounts. Each
 * check logs its outcome, and the first one that decides returns. With the all-carriers flag on,
 * SIMs are never examined. Otherwise, having no SIM, or any SIM for which UnsupportedSimPredicate
 * returns true, disables the feature.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.List;

/** Determines whether Wi-Fi calling icons are enabled. */
public final class WifiCallingEnabledFn implements BubbleGate {

  private static final Logger5 LOG =
      Logger5.forClassName("com/android/dialer/wificallingicons/impl/WifiCallingIconsEnabledFn");

  public final Context context;
  private final BindingProvider allCarriersEnabled;
  /**
   * These flags and carrierConfigs are public because UnsupportedSimPredicate reads them, each
   * flag through a().
   */
  public final BindingProvider carrierAllowlistEnabled;
  public final BindingProvider carrierDenylistEnabled;
  public final BindingProvider carrierFallbackDenylistEnabled;
  public final NumberListChecker carrierConfigs;

  public WifiCallingEnabledFn(
      Context context,
      BindingProvider allCarriersEnabled,
      BindingProvider carrierAllowlistEnabled,
      BindingProvider carrierDenylistEnabled,
      BindingProvider carrierFallbackDenylistEnabled,
      NumberListChecker carrierConfigs) {
    this.context = context;
    this.allCarriersEnabled = allCarriersEnabled;
    this.carrierAllowlistEnabled = carrierAllowlistEnabled;
    this.carrierDenylistEnabled = carrierDenylistEnabled;
    this.carrierFallbackDenylistEnabled = carrierFallbackDenylistEnabled;
    this.carrierConfigs = carrierConfigs;
  }

  @Override
  public final boolean isEnabled() {
    // SDK 29 is Android Q, the same minimum that getConfigForAccount enforces for ImsMmTelManager.
    if (Build.VERSION.SDK_INT < 29) {
      LogBuilder log = (LogBuilder) LOG.atInfo();
      log.X(
          "com/android/dialer/wificallingicons/impl/WifiCallingIconsEnabledFn",
          "isEnabled",
          57,
          "WifiCallingIconsEnabledFn.java");
      log.q("unsupported SDK");
      return false;
    }

    if (!PermissionUtil.hasPrivilegedPhoneStatePermission(context)) {
      LogBuilder log = (LogBuilder) LOG.atInfo();
      log.X(
          "com/android/dialer/wificallingicons/impl/WifiCallingIconsEnabledFn",
          "isEnabled",
          62,
          "WifiCallingIconsEnabledFn.java");
      log.q("READ_PRIVILEGED_PHONE_STATE permission missing");
      return false;
    }

    // This flag is checked before any SIM lookup, so it enables the feature even with no SIM.
    if (((Boolean) allCarriersEnabled.a()).booleanValue()) {
      LogBuilder log = (LogBuilder) LOG.atInfo();
      log.X(
          "com/android/dialer/wificallingicons/impl/WifiCallingIconsEnabledFn",
          "isEnabled",
          67,
          "WifiCallingIconsEnabledFn.java");
      log.q("enabled for all carriers");
      return true;
    }

    List accountHandles = PhoneAccountUtils.getSubscriptionPhoneAccountHandles(context);

    // An empty account list disables the feature instead of passing the predicate check vacuously.
    if (accountHandles.isEmpty()) {
      LogBuilder log = (LogBuilder) LOG.atInfo();
      log.X(
          "com/android/dialer/wificallingicons/impl/WifiCallingIconsEnabledFn",
          "isEnabled",
          74,
          "WifiCallingIconsEnabledFn.java");
      log.q("no SIM present, feature disabled");
      return false;
    }

    // Counts the handles for which the predicate returns true. Example: two SIMs with one match
    // give a count of 1, which disables the feature.
    long count = accountHandles.stream().filter(new UnsupportedSimPredicate(this)).count();

    if (count > 0L) {
      LogBuilder log = (LogBuilder) LOG.atInfo();
      log.X(
          "com/android/dialer/wificallingicons/impl/WifiCallingIconsEnabledFn",
          "isEnabled",
          84,
          "WifiCallingIconsEnabledFn.java");
      log.log("%d unsupported SIM present in device, feature disabled.", count);
      return false;
    }
    // Reached only when the list is non-empty and the count is 0.
    return true;
  }
}
