package unnamed;

import android.telecom.Call;

/** Produces when the call connected (0 while it has not). */
public final class CallTimeProducer extends AbstractProducer {
  private final tyk callInput;

  public CallTimeProducer(uzm executorProvider, uzm monitorProvider, tyk callInput) {
    super(monitorProvider, LogTags.forClass(CallTimeProducer.class), executorProvider);
    this.callInput = tzc.c(callInput);
  }

  @Override
  protected final ListenableFuture b() {
    return callInput.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    Call call = (Call) input;
    return Futures.immediateFuture(call.getDetails().getConnectTimeMillis());
  }
}
