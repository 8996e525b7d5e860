/*
 * Decides whether the calling network feature is on. It needs API 26 or higher and at least one of
 * the two icon flags set. Both flags are read again only to log their values.
 */
package unnamed;

import android.os.Build;

/** Decides whether the calling network icons are enabled. */
public final class CallingNetworksEnabledChecker implements BubbleGate {
    public CallingNetworksEnabledChecker(BindingProvider callTechnologyIconFlag, BindingProvider hdPlusIconFlag) {
        this.callTechnologyIconFlag = callTechnologyIconFlag;
        this.hdPlusIconFlag = hdPlusIconFlag;
    }

    private final BindingProvider callTechnologyIconFlag;
    private final BindingProvider hdPlusIconFlag;

    private static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/callingnetworks/impl/CallingNetworksImplEnabledFn");

  @Override
  public boolean isEnabled() {

    if (Build.VERSION.SDK_INT < 26) {
      LOGGER.atInfo().log("unsupported OS version");
      return false;
    }
    // Only both flags being false disables the feature; either flag alone is enough to enable it.
    if (!(Boolean) this.callTechnologyIconFlag.a() && !(Boolean) this.hdPlusIconFlag.a()) {
      LOGGER.atInfo().log("feature disabled because no flags are enabled");
      return false;
    }
    LOGGER.atInfo().log(
        "feature enabled with the following flags. enable_call_technology_icons:%s, enable_hd_plus_icon:%s",
        this.callTechnologyIconFlag.a(), this.hdPlusIconFlag.a());
    return true;
  }
}
