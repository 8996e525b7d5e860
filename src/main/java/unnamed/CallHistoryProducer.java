package unnamed;

import android.telecom.Call;
import java.util.Optional;

/** Produces the extras that the call was placed with. */
public final class CallHistoryProducer extends AbstractProducer {
  private final tyk callInput;

  public CallHistoryProducer(uzm executorProvider, uzm monitorProvider, tyk callInput) {
    super(monitorProvider, LogTags.forClass(CallHistoryProducer.class), executorProvider);
    this.callInput = tzc.c(callInput);
  }

  @Override
  protected final ListenableFuture b() {
    return callInput.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    Call call = (Call) input;
    return Futures.immediateFuture(Optional.ofNullable(call.getDetails().getIntentExtras()));
  }
}
