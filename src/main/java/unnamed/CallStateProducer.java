package unnamed;

/** Produces the consent flow from the verified call settings. */
public final class CallStateProducer extends tyu {
  private final tyk callStateProvider;

  public CallStateProducer(
      uzm uiFactory,
      uzm executor,
      tyk callStateProvider) {
    super(executor, tzj.a(CallStateProducer.class), uiFactory);
    this.callStateProvider = tzc.c(callStateProvider);
  }

  @Override
  protected final sss b() {
    return callStateProvider.d();
  }

  @Override
  public final sss c(Object input) {
    // The input must be the settings implementation, and its consent flow future is returned
    // unchanged.
    VerifiedCallSettingsImpl callState =
        (VerifiedCallSettingsImpl) input;
    return callState.getConsentFlow();
  }
}
