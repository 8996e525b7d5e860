/*
 * Maps the notification state to an int code, returned as a completed future: 2 for INCOMING_CALL
 * and 1 for every other state, INCOMING_CALL_QUIET and NONE included.
 */
package unnamed;

public final class CallStateCodeProducer extends AbstractProducer {
  private final tyk stateProvider;
  
  public CallStateCodeProducer(BindingProvider provider2, BindingProvider executorProvider, tyk stateProvider) {
    super(executorProvider, LogTags.forClass(CallStateCodeProducer.class), provider2);
    this.stateProvider = Producers.c(stateProvider);
  }
  
  @Override
  protected final ListenableFuture b() {
    // With one provider its future is returned unchanged, so c casts its input straight to
    // NotificationState rather than to a List.
    return this.stateProvider.d();
  }
  
  @Override
  public final ListenableFuture c(Object input) {
    int code;
    if ((NotificationState)input == NotificationState.INCOMING_CALL) {
      code = 2;
    } else {
      code = 1;
    } 
    return Futures.immediateFuture(Integer.valueOf(code));
  }
}
