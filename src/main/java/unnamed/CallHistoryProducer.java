package unnamed;

import android.telecom.Call;

/**
 * Whether the phone is in emergency callback mode during the call, as Telecom says: the device
 * number row then shows this phone's own number.
 */
public final class CallHistoryProducer extends AbstractProducer {
  private final tyk callInput;

  public CallHistoryProducer(
      BindingProvider executorProvider,
      BindingProvider monitorProvider,
      tyk callInput) {
    super(monitorProvider, LogTags.forClass(CallHistoryProducer.class), executorProvider);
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
        call.getDetails().hasProperty(Call.Details.PROPERTY_EMERGENCY_CALLBACK_MODE));
  }
}
