package unnamed;

/**
 * Determines if Flip to Silence is enabled by its feature flag.
 */
public final class FlipToSilenceEnabledFn implements BubbleGate {
  private static final Logger5 logger = Logger5.forName("com/android/dialer/fliptosilence/impl/FlipToSilenceEnabledFn");
  private final Provider2 enabledFlag;

  public FlipToSilenceEnabledFn(Provider2 enabledFlag) {
    this.enabledFlag = enabledFlag;
  }

  @Override
  public final boolean check() {
    if (!((Boolean) enabledFlag.get()).booleanValue()) {
      LogBuilder atInfo = logger.atInfo();
      atInfo.withSource("com/android/dialer/fliptosilence/impl/FlipToSilenceEnabledFn", "isEnabled", 26, "FlipToSilenceEnabledFn.java");
      atInfo.log("disabled by flag");
      return false;
    }
    return true;
  }
}
