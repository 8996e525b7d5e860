package unnamed;

/**
 * Turns whether verified calls are on into the state that the settings screen shows: it asks the
 * apostille controller whether turning them on needs the user's consent first, and takes the
 * summary from the verified call strings.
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
        verifiedCallRegistry.getApostilleController().getConsentFlow(),
        consentRequired ->
            new ApostilleState(isEnabled, Boolean.TRUE.equals(consentRequired), summary),
        DirectExecutor.INSTANCE);
  }
}
