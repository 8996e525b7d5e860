package unnamed;

/** {@link BubbleGate} to enable the Pending Call feature */
public final class PendingCallEnabledFn implements BubbleGate {

  public PendingCallEnabledFn(Provider<Boolean> flagFn) {
    this.flagFn = flagFn;
  }

  @Override
  public boolean isEnabled() {
    if (!flagFn.get()) {
      LOGGER.atInfo().log("disabled by flag");
      return false;
    }

    return true;
  }

  private final Provider<Boolean> flagFn;

  private static final Logger5 LOGGER =
      Logger5.getLogger("com/android/dialer/pendingcall/impl/PendingCallEnabledFn");
}
