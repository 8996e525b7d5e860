package unnamed;

import java.util.Optional;

/**
 * Offers the call's base screen to the in-call screen host: the answer screen while the call
 * rings, else the voice screen. The host shows the offered screen with the lowest code.
 */
public final class StateItemProducer extends AbstractProducer {
  private final BindingProvider enabledProvider;
  private final tyk callState;
  private final tyk videoFlag;
  private final tyk verifiedCallStates;

  public StateItemProducer(
      BindingProvider executorProvider,
      BindingProvider monitorProvider,
      BindingProvider enabledProvider,
      tyk callState,
      tyk videoFlag,
      tyk verifiedCallStates) {
    super(monitorProvider, LogTags.forClass(StateItemProducer.class), executorProvider);
    this.enabledProvider = enabledProvider;
    this.callState = Producers.c(callState);
    this.videoFlag = Producers.c(videoFlag);
    this.verifiedCallStates = Producers.c(verifiedCallStates);
  }

  @Override
  protected final ListenableFuture b() {
    return callState.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    CallState state = (CallState) input;
    InCallScreenType screen =
        state == CallState.RINGING ? InCallScreenType.ANSWER_SCREEN : InCallScreenType.VOICE_SCREEN;
    BindingProvider gate = this.enabledProvider;
    return Futures.immediateFuture(
        ProducerFeature.create(() -> (Boolean) gate.a(), () -> Optional.of(screen)));
  }
}
