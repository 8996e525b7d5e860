/*
 * Forwards one dependency: b() returns its future directly, and c() casts the result to
 * VerifiedCallSettingsImpl and returns the future from getConsentFlow, so the produced value is
 * whatever that call yields.
 */
package unnamed;

/** Produces the consent flow from the verified call settings. */
public final class CallStateProducer extends AbstractProducer {
  private final tyk callStateProvider;

  public CallStateProducer(
      BindingProvider uiFactory,
      BindingProvider executor,
      tyk callStateProvider) {
    super(executor, LogTags.forClass(CallStateProducer.class), uiFactory);
    this.callStateProvider = Producers.c(callStateProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return callStateProvider.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    VerifiedCallSettingsImpl callState =
        (VerifiedCallSettingsImpl) input;
    return callState.getConsentFlow();
  }
}
