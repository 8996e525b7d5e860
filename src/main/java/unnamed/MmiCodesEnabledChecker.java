/*
 * Implements BubbleGate by reading the injected enabledFlag binding as a boolean; a false value
 * logs an info-level "disabled by flag" message through the class logger and returns false, while
 * a true value returns true without logging.
 */
package unnamed;

/** Reports whether MMI codes are enabled, as set by a flag. */
public final class MmiCodesEnabledChecker implements BubbleGate {

  private static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/mmi/impl/MmiCodesEnabledFn");

  private final BindingProvider enabledFlag;

  public MmiCodesEnabledChecker(BindingProvider enabledFlag) {
    this.enabledFlag = enabledFlag;
  }

  @Override
  public final boolean isEnabled() {
    if (!(boolean) enabledFlag.a()) {
      LogBuilder api = logger.atInfo();
      api.X("com/android/dialer/mmi/impl/MmiCodesEnabledFn", "isEnabled", 37, "MmiCodesEnabledFn.java");
      api.q("disabled by flag");
      return false;
    }
    return true;
  }
}
