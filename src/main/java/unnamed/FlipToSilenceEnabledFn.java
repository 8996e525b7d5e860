/*
 * Gate that reads the enabled flag binding on every isEnabled call, returns its value and logs
 * when it is false.
 */
package unnamed;

/**
 * Determines if Flip to Silence is enabled by its feature flag.
 */
public final class FlipToSilenceEnabledFn implements BubbleGate {
  private static final Logger5 logger = Logger5.forClassName("com/android/dialer/fliptosilence/impl/FlipToSilenceEnabledFn");
  private final BindingProvider enabledFlag;

  public FlipToSilenceEnabledFn(BindingProvider enabledFlag) {
    this.enabledFlag = enabledFlag;
  }

  @Override
  public final boolean isEnabled() {
    if (!((Boolean) enabledFlag.a()).booleanValue()) {
      LogBuilder atInfo = logger.atInfo();
      atInfo.withInjectedLogSite("com/android/dialer/fliptosilence/impl/FlipToSilenceEnabledFn", "isEnabled", 26, "FlipToSilenceEnabledFn.java");
      atInfo.log("disabled by flag");
      return false;
    }
    return true;
  }
}
