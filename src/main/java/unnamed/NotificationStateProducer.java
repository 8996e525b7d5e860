package unnamed;

import java.util.List;

/**
 * Derives the notification state. A disconnected call always gives NONE, whatever the other
 * inputs.
 */
public final class NotificationStateProducer extends AbstractProducer {
  private final Provider booleanProvider;
  
  private final Provider callStateProvider;
  
  private final Provider uiFlagProvider;
  
  private final Provider flagReaderProvider;
  
  private final Provider callRegistryProvider;
  
  public NotificationStateProducer(Provider2 provider2, Provider2 executorProvider, Provider booleanProvider, Provider callStateProvider, Provider uiFlagProvider, Provider flagReaderProvider, Provider callRegistryProvider) {
    super(executorProvider, LogTags.tagFor(NotificationStateProducer.class), provider2);
    this.booleanProvider = ProviderUtil.asProvider(booleanProvider);
    this.callStateProvider = ProviderUtil.asProvider(callStateProvider);
    this.uiFlagProvider = ProviderUtil.asProvider(uiFlagProvider);
    this.flagReaderProvider = ProviderUtil.asProvider(flagReaderProvider);
    this.callRegistryProvider = ProviderUtil.asProvider(callRegistryProvider);
  }
  
  @Override
  protected final ListenableFuture getInput() {
    return Futures3.allOf(this.booleanProvider.get(), this.callStateProvider.get(), this.uiFlagProvider.get(), this.flagReaderProvider.get(), this.callRegistryProvider.get());
  }
  
  @Override
  public final ListenableFuture produce(Object input) {
    NotificationState notificationState;
    List list = (List) input;
    boolean bool = (Boolean) list.get(0);
    CallState callState = (CallState) list.get(1);
    UiFlagAccessor uiFlagAccessor = (UiFlagAccessor) list.get(2);
    FlagReader flagReader = (FlagReader) list.get(3);
    CallRegistry callRegistry = (CallRegistry) list.get(4);
    if (callState == CallState.DISCONNECTED) {
      notificationState = NotificationState.NONE;
    } else if (callState != CallState.RINGING && !bool) {
      notificationState = NotificationState.ONGOING_CALL;
    } else {
      // Without the flag, the incoming call is quiet only while other calls are held or active.
      boolean audible;
      // The flag defaults to true when unset, so by default the UI flag alone decides.
      if (flagReader.getBoolean("quiet_incoming_call_if_ui_showing", true)) {
        audible = !uiFlagAccessor.isEnabled();
      } else {
        audible = (callRegistry.getCallsInState(CallState.HOLDING).isEmpty() && callRegistry.getCallsInState(CallState.ACTIVE).isEmpty())
            || !uiFlagAccessor.isEnabled();
      } 
      if (audible) {
        notificationState = NotificationState.INCOMING_CALL;
      } else {
        // The quiet state gets no full-screen intent and no "call" category, and
        // CallStateCodeProducer maps it to 1.
        notificationState = NotificationState.INCOMING_CALL_QUIET;
      } 
    } 
    return Futures3.immediateValue(notificationState);
  }
}
