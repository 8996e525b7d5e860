package unnamed;

/**
 * Turns whether verified calls are on into the state that the settings screen shows: consent is
 * still required while the user hasn't consented to constellation, and the summary comes from the
 * verified call strings.
 */
final class ApostilleFunction implements AsyncFunction {
  private final FutureTransforms futureTransforms;
  private final ActionRegistry verifiedCallRegistry;

  public ApostilleFunction(FutureTransforms futureTransforms, ActionRegistry verifiedCallRegistry) {
    this.futureTransforms = futureTransforms;
    this.verifiedCallRegistry = verifiedCallRegistry;
  }

  @Override
  public final ListenableFuture apply(Object enabled) {
    boolean isEnabled = Boolean.TRUE.equals(enabled);
    CharSequence summary = verifiedCallRegistry.getVerifiedCallStrings().getDescription();
    return FutureTransforms.transform(
        verifiedCallRegistry.getConsentStatus(),
        details ->
            new ApostilleState(isEnabled, ((ConstellationDetails) details).consentStatus != 2, summary),
        futureTransforms.executor);
  }
}
