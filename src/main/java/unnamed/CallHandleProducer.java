package unnamed;

import android.telecom.Call;
import java.util.Optional;

/** Produces the call's handle (the address it is from or to). */
public final class CallHandleProducer extends AbstractProducer {
  private final tyk callInput;

  public CallHandleProducer(uzm executorProvider, uzm monitorProvider, tyk callInput) {
    super(monitorProvider, LogTags.forClass(CallHandleProducer.class), executorProvider);
    this.callInput = tzc.c(callInput);
  }

  @Override
  protected final ListenableFuture b() {
    return callInput.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    Call call = (Call) input;
    return Futures.immediateFuture(Optional.ofNullable(call.getDetails().getHandle()));
  }
}
