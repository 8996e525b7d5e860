package unnamed;

import android.telecom.Call;

/** Produces the call's properties (Call.Details property bits). */
public final class CallPropertiesProducer extends AbstractProducer {
  private final tyk callInput;

  public CallPropertiesProducer(uzm executorProvider, uzm monitorProvider, tyk callInput) {
    super(monitorProvider, LogTags.forClass(CallPropertiesProducer.class), executorProvider);
    this.callInput = tzc.c(callInput);
  }

  @Override
  protected final ListenableFuture b() {
    return callInput.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    Call call = (Call) input;
    return Futures.immediateFuture(call.getDetails().getCallProperties());
  }
}
