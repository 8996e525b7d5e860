package unnamed;

import android.telecom.Call;

/** Produces the call's telecom state. */
public final class CallStatusProducer extends AbstractProducer {
  private final tyk callInput;

  public CallStatusProducer(uzm executorProvider, uzm monitorProvider, tyk callInput) {
    super(monitorProvider, LogTags.forClass(CallStatusProducer.class), executorProvider);
    this.callInput = tzc.c(callInput);
  }

  @Override
  protected final ListenableFuture b() {
    return callInput.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    Call call = (Call) input;
    return Futures.immediateFuture(CallState.fromCode(call.getState()));
  }
}
