/*
 * Gates the RTT settings. A flag can enable them outright; otherwise they are enabled only when
 * the device name starts with a fixed prefix and the build qualifies.
 */
package unnamed;

import android.os.Build;

public final class RttSettingsEnabledFn implements BubbleGate {
  private static final Logger5 logger = Logger5.forClassName("com/android/dialer/rtt/settings/impl/RttSettingsEnabledFn");

  private final BindingProvider enabledFlag;

  public RttSettingsEnabledFn(BindingProvider enabledFlag) {
    this.enabledFlag = enabledFlag;
  }

  @Override
  public final boolean isEnabled() {
    if ((Boolean) enabledFlag.a()) {
      logger
          .atInfo()
          .X("com/android/dialer/rtt/settings/impl/RttSettingsEnabledFn", "isEnabled", 31,
              "RttSettingsEnabledFn.java")
          .q("enabled by flag");
      return true;
    }
    // Example: with the flag off, a matching device on Q whose build ID starts with QQ2 is enabled
    // because the ID starts with QQ but not QQ1; an ID starting with QQ1 is excluded even when
    // isAtLeastR is true.
    if (Build.DEVICE.startsWith("Pixel")) {
      if ((ReleaseVersions.isAtLeastR()
          || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
              && (Build.ID.startsWith("QQ")
              || Build.ID.startsWith("R")
              || Build.ID.startsWith("MASTER")))
          && !Build.ID.startsWith("QQ1")) {
        logger
            .atInfo()
            .X("com/android/dialer/rtt/settings/impl/RttSettingsEnabledFn", "isEnabled", 36,
                "RttSettingsEnabledFn.java")
            .q("qpr2 build or higher, enabling");
        return true;
      }
    }
    return false;
  }
}
