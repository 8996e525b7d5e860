/*
 * Action provider whose evaluate ignores its argument; evaluate and evaluateDefault both return
 * the same availability future, which ActionMappingUtils derives from the
 * VerifiedCallEnabledChecker.
 */
package unnamed;

/** Provider for enabled status of call verification. */
public final class CallVerifierEnabledProvider implements ActionProvider {
  private final VerifiedCallEnabledChecker checker;

  public CallVerifierEnabledProvider(VerifiedCallEnabledChecker checker) {
    this.checker = checker;
  }

  @Override
  public final ListenableFuture evaluate(Object provider) {
    return ActionMappingUtils.getApostilleAvailability(checker);
  }

  @Override
  public final ListenableFuture evaluateDefault() {
    return ActionMappingUtils.getApostilleAvailability(checker);
  }
}
