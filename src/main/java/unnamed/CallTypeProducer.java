package unnamed;

import android.telecom.Call;

/** Produces the call's video state. */
public final class CallTypeProducer extends AbstractProducer {
  private final tyk callInput;

  public CallTypeProducer(uzm executorProvider, uzm monitorProvider, tyk callInput) {
    super(monitorProvider, LogTags.forClass(CallTypeProducer.class), executorProvider);
    this.callInput = tzc.c(callInput);
  }

  @Override
  protected final ListenableFuture b() {
    return callInput.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    Call call = (Call) input;
    return Futures.immediateFuture(call.getDetails().getVideoState());
  }
}
