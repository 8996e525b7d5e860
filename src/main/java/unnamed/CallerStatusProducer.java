package unnamed;

/**
 * A node of the call graph that reads the call, its extras, the gateway source, a component
 * binding and the emergency callback duration; the eligibility checks read its result as a flag.
 */
public final class CallerStatusProducer extends AbstractProducer {
  private final tyk callInput;
  private final tyk callExtras;
  private final tyk gatewaySource;
  private final uzm bindingProvider;
  private final tyk callbackDuration;

  public CallerStatusProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk callInput,
      tyk callExtras,
      tyk gatewaySource,
      uzm bindingProvider,
      tyk callbackDuration) {
    super(monitorProvider, LogTags.forClass(CallerStatusProducer.class), executorProvider);
    this.callInput = tzc.c(callInput);
    this.callExtras = tzc.c(callExtras);
    this.gatewaySource = tzc.c(gatewaySource);
    this.bindingProvider = bindingProvider;
    this.callbackDuration = tzc.c(callbackDuration);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(callInput.d(), callExtras.d(), gatewaySource.d(), callbackDuration.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    // What this node computes from its inputs is not known in this build: it fails, naming
    // itself, so the models that read it fail instead of showing a made-up value.
    return Futures.immediateFailedFuture(
        new UnsupportedOperationException("CallerStatusProducer: its computation is not known in this build"));
  }
}
