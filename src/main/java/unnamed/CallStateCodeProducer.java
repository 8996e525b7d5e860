package unnamed;

public final class CallStateCodeProducer extends AbstractProducer {
  private final Provider stateProvider;
  
  public CallStateCodeProducer(Provider2 provider2, Provider2 executorProvider, Provider stateProvider) {
    super(executorProvider, LogTags.tagFor(CallStateCodeProducer.class), provider2);
    this.stateProvider = ProviderUtil.asProvider(stateProvider);
  }
  
  @Override
  protected final ListenableFuture getInput() {
    return this.stateProvider.get();
  }
  
  @Override
  public final ListenableFuture produce(Object input) {
    int code;
    // Only the audible incoming state maps to 2; every other state, including the quiet incoming
    // one, maps to 1.
    if ((NotificationState)input == NotificationState.INCOMING_CALL) {
      code = 2;
    } else {
      code = 1;
    } 
    return Futures3.immediateValue(Integer.valueOf(code));
  }
}
