package unnamed;

import android.telecom.Call;

/** Produces the call's caller as its own extras describe it (no lookup yet). */
public final class CallSnapshotProducer extends AbstractProducer {
  private final tyk callInput;

  public CallSnapshotProducer(uzm executorProvider, uzm monitorProvider, tyk callInput) {
    super(monitorProvider, LogTags.forClass(CallSnapshotProducer.class), executorProvider);
    this.callInput = tzc.c(callInput);
  }

  @Override
  protected final ListenableFuture b() {
    return callInput.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    Call call = (Call) input;
    CalleeIdMessage calleeId = (CalleeIdMessage) DialerUtils2.getCalleeIdFromBundle(call.getDetails().getIntentExtras())
        .orElse(CalleeIdMessage.DEFAULT_INSTANCE);
    return Futures.immediateFuture(new CallSnapshot(CallerIdResponse.DEFAULT_INSTANCE, calleeId));
  }
}
