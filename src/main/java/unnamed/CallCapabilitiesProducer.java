package unnamed;

import android.telecom.Call;

/** Produces the call's capabilities (Call.Details capability bits). */
public final class CallCapabilitiesProducer extends AbstractProducer {
  private final tyk callInput;

  public CallCapabilitiesProducer(uzm executorProvider, uzm monitorProvider, tyk callInput) {
    super(monitorProvider, LogTags.forClass(CallCapabilitiesProducer.class), executorProvider);
    this.callInput = tzc.c(callInput);
  }

  @Override
  protected final ListenableFuture b() {
    return callInput.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    Call call = (Call) input;
    return Futures.immediateFuture(call.getDetails().getCallCapabilities());
  }
}
