package unnamed;

import android.os.Bundle;
import android.telecom.Call;

/** Produces the names of the extras that the call's connection has sent. */
public final class CallEventsProducer extends AbstractProducer {
  private final tyk callInput;

  public CallEventsProducer(uzm executorProvider, uzm monitorProvider, tyk callInput) {
    super(monitorProvider, LogTags.forClass(CallEventsProducer.class), executorProvider);
    this.callInput = tzc.c(callInput);
  }

  @Override
  protected final ListenableFuture b() {
    return callInput.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    Call call = (Call) input;
    Bundle extras = call.getDetails().getExtras();
    return Futures.immediateFuture(extras == null ? ImmutableList.of() : ImmutableList.copyOf(extras.keySet()));
  }
}
