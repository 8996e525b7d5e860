package unnamed;

import android.telecom.Call;
import android.text.TextUtils;
import java.util.Optional;

/** Produces the call's number, when its handle has one. */
public final class CallNumberProducer extends AbstractProducer {
  private final tyk callInput;

  public CallNumberProducer(uzm executorProvider, uzm monitorProvider, tyk callInput) {
    super(monitorProvider, LogTags.forClass(CallNumberProducer.class), executorProvider);
    this.callInput = tzc.c(callInput);
  }

  @Override
  protected final ListenableFuture b() {
    return callInput.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    Call call = (Call) input;
    String number = CallUtils.getNumber(call);
    return Futures.immediateFuture(TextUtils.isEmpty(number) ? Optional.empty() : Optional.of(number));
  }
}
