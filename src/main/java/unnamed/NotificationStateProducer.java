/*
 * Decides the NotificationState from a boolean flag, the call state, a UI flag accessor, a flag
 * reader and the call registry, returned as a completed future. The tests run in order:
 * disconnected, then ongoing, then incoming, either audible or quiet.
 */
package unnamed;

import java.util.List;

public final class NotificationStateProducer extends AbstractProducer {
  private final tyk booleanProvider;
  
  private final tyk callStateProvider;
  
  private final tyk uiFlagProvider;
  
  private final tyk flagReaderProvider;
  
  private final tyk callRegistryProvider;
  
  public NotificationStateProducer(BindingProvider provider2, BindingProvider executorProvider, tyk booleanProvider, tyk callStateProvider, tyk uiFlagProvider, tyk flagReaderProvider, tyk callRegistryProvider) {
    super(executorProvider, LogTags.forClass(NotificationStateProducer.class), provider2);
    this.booleanProvider = Producers.c(booleanProvider);
    this.callStateProvider = Producers.c(callStateProvider);
    this.uiFlagProvider = Producers.c(uiFlagProvider);
    this.flagReaderProvider = Producers.c(flagReaderProvider);
    this.callRegistryProvider = Producers.c(callRegistryProvider);
  }
  
  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(this.booleanProvider.d(), this.callStateProvider.d(), this.uiFlagProvider.d(), this.flagReaderProvider.d(), this.callRegistryProvider.d());
  }
  
  @Override
  public final ListenableFuture c(Object input) {
    NotificationState notificationState;
    List list = (List) input;
    boolean bool = (Boolean) list.get(0);
    CallState callState = (CallState) list.get(1);
    UiFlagAccessor uiFlagAccessor = (UiFlagAccessor) list.get(2);
    FlagReader flagReader = (FlagReader) list.get(3);
    CallRegistry callRegistry = (CallRegistry) list.get(4);
    // DISCONNECTED is tested first, so it gives NONE even when the boolean is true.
    if (callState == CallState.DISCONNECTED) {
      notificationState = NotificationState.NONE;
    } else if (callState != CallState.RINGING && !bool) {
      notificationState = NotificationState.ONGOING_CALL;
    } else {
      // Without the flag, the incoming call is quiet only while other calls are held or active.
      boolean audible;
      // With this flag on, which is also its default, the call is quiet whenever the UI flag is
      // enabled, whatever other calls exist.
      if (flagReader.getBoolean("quiet_incoming_call_if_ui_showing", true)) {
        audible = !uiFlagAccessor.isEnabled();
      } else {
        // Example: flag off, one ACTIVE call and the UI flag enabled give false, so
        // INCOMING_CALL_QUIET; with the UI flag disabled the same case gives INCOMING_CALL.
        audible = (callRegistry.getCallScopesMatching(CallState.HOLDING).isEmpty() && callRegistry.getCallScopesMatching(CallState.ACTIVE).isEmpty())
            || !uiFlagAccessor.isEnabled();
      } 
      if (audible) {
        notificationState = NotificationState.INCOMING_CALL;
      } else {
        notificationState = NotificationState.INCOMING_CALL_QUIET;
      } 
    } 
    return Futures.immediateFuture(notificationState);
  }
}
