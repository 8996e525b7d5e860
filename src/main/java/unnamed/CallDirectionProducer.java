package unnamed;

import android.telecom.Call;

/** Produces whether the call is incoming or outgoing. */
public final class CallDirectionProducer extends AbstractProducer {
  private final tyk callInput;

  public CallDirectionProducer(uzm executorProvider, uzm monitorProvider, tyk callInput) {
    super(monitorProvider, LogTags.forClass(CallDirectionProducer.class), executorProvider);
    this.callInput = tzc.c(callInput);
  }

  @Override
  protected final ListenableFuture b() {
    return callInput.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    Call call = (Call) input;
    int direction = call.getDetails().getCallDirection();
    return Futures.immediateFuture(direction == Call.Details.DIRECTION_INCOMING ? CallDirection.INCOMING
        : direction == Call.Details.DIRECTION_OUTGOING ? CallDirection.OUTGOING : CallDirection.UNKNOWN);
  }
}
