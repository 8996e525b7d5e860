package unnamed;

/**
 * Applies a tap on the verified calling switch once the constellation consent status is known:
 * turning it on without consent asks for consent first and changes nothing; otherwise the apostille
 * setting is written and the new state handed on.
 */
final class ApostilleToggleFunction implements AsyncFunction {
  private final FutureTransforms futureTransforms;
  private final boolean enabled;
  private final ActionRegistry verifiedCallRegistry;

  public ApostilleToggleFunction(
      FutureTransforms futureTransforms, boolean enabled, ActionRegistry verifiedCallRegistry) {
    this.futureTransforms = futureTransforms;
    this.enabled = enabled;
    this.verifiedCallRegistry = verifiedCallRegistry;
  }

  @Override
  public final ListenableFuture apply(Object details) {
    CharSequence summary = verifiedCallRegistry.getVerifiedCallStrings().getDescription();
    if (enabled && ((ConstellationDetails) details).consentStatus != 2) {
      return Futures.immediateFuture(new ApostilleState(enabled, true, summary));
    }
    return FutureTransforms.transform(
        verifiedCallRegistry.getApostilleController().setApostilleEnabled(enabled),
        unused -> new ApostilleState(enabled, false, summary),
        futureTransforms.executor);
  }
}
