package unnamed;

import android.telecom.Call;

/**
 * Whether Telecom marks the call as a work (enterprise) call; with a work contact it shows the
 * work icon and keeps the contact's link out of the notification.
 */
public final class CallHandleProducer extends AbstractProducer {
  private final tyk callInput;

  public CallHandleProducer(
      BindingProvider executorProvider,
      BindingProvider monitorProvider,
      tyk callInput) {
    super(monitorProvider, LogTags.forClass(CallHandleProducer.class), executorProvider);
    this.callInput = Producers.c(callInput);
  }

  @Override
  protected final ListenableFuture b() {
    return callInput.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    Call call = (Call) input;
    return Futures.immediateFuture(
        call.getDetails().hasProperty(Call.Details.PROPERTY_ENTERPRISE_CALL));
  }
}
