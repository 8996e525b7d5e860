/*
 * Gate whose isEnabled returns the value from flagFn, logging when the flag turns the feature off.
 */
package unnamed;

/** {@link BubbleGate} to enable the Pending Call feature */
public final class PendingCallEnabledFn implements BubbleGate {

  public PendingCallEnabledFn(BindingProvider<Boolean> flagFn) {
    this.flagFn = flagFn;
  }

  @Override
  public boolean isEnabled() {
    // The flag is read on each call, so a change in the flag shows up on the next check.
    if (!flagFn.a()) {
      LOGGER.atInfo().log("disabled by flag");
      return false;
    }

    return true;
  }

  private final BindingProvider<Boolean> flagFn;

  private static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/pendingcall/impl/PendingCallEnabledFn");
}
