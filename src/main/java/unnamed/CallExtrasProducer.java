package unnamed;

import android.telecom.Call;
import java.util.Optional;

/** Produces the call's extras, when it has any. */
public final class CallExtrasProducer extends AbstractProducer {
  private final tyk callInput;

  public CallExtrasProducer(uzm executorProvider, uzm monitorProvider, tyk callInput) {
    super(monitorProvider, LogTags.forClass(CallExtrasProducer.class), executorProvider);
    this.callInput = tzc.c(callInput);
  }

  @Override
  protected final ListenableFuture b() {
    return callInput.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    Call call = (Call) input;
    return Futures.immediateFuture(Optional.ofNullable(call.getDetails().getExtras()));
  }
}
