package unnamed;

/** Reports whether MMI codes are enabled, as set by a flag. */
public final class MmiCodesEnabledChecker implements BubbleGate {

  private static final sgt logger =
      sgt.g("com/android/dialer/mmi/impl/MmiCodesEnabledFn");

  private final Provider2 enabledFlag;

  public MmiCodesEnabledChecker(Provider2 enabledFlag) {
    this.enabledFlag = enabledFlag;
  }

  @Override
  public final boolean isEnabled() {
    if (!(boolean) enabledFlag.get()) {
      sgq api = logger.d();
      api.X("com/android/dialer/mmi/impl/MmiCodesEnabledFn", "isEnabled", 37, "MmiCodesEnabledFn.java");
      api.q("disabled by flag");
      return false;
    }
    return true;
  }
}
