/*
 * Answers the BubbleGate check from the Boolean that featureFlag.a() yields. When that is false,
 * it passes "disabled by flag" to an info-level builder before returning false.
 */
package unnamed;

public final class PrideMonthEnabledCheck implements BubbleGate {
  private static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/pridemonthcelebration/impl/PrideMonthCelebrationEnabledFn");
  private final BindingProvider featureFlag;

  public PrideMonthEnabledCheck(BindingProvider validatedFlags) {
    this.featureFlag = validatedFlags;
  }

  @Override
  public final boolean isEnabled() {
    LogBuilder loggingContext;
    BindingProvider featureFlag = this.featureFlag;
    // Unboxing the result means a null value throws NullPointerException.
    boolean isEnabled = (Boolean) featureFlag.a();
    if (isEnabled) return true;
    loggingContext = (LogBuilder) LOGGER.atInfo();
    loggingContext.X("com/android/dialer/pridemonthcelebration/impl/PrideMonthCelebrationEnabledFn",
            "isEnabled", 27, "PrideMonthCelebrationEnabledFn.java");
    loggingContext.q("disabled by flag");
    return false;
  }
}
