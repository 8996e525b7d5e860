package unnamed;

import android.telecom.Call;

/**
 * Whether the call goes over Wi-Fi: the top row shows the Wi-Fi icon by it, and the status,
 * detail and layout models read it as a flag.
 */
public final class CallStatusProducer extends AbstractProducer {
  private final tyk callInput;

  public CallStatusProducer(
      BindingProvider executorProvider,
      BindingProvider monitorProvider,
      tyk callInput) {
    super(monitorProvider, LogTags.forClass(CallStatusProducer.class), executorProvider);
    this.callInput = Producers.c(callInput);
  }

  @Override
  protected final ListenableFuture b() {
    return callInput.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    Call call = (Call) input;
    return Futures.immediateFuture(call.getDetails().hasProperty(Call.Details.PROPERTY_WIFI));
  }
}
