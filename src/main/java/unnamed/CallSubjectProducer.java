package unnamed;

import android.os.Bundle;
import android.telecom.Call;
import android.telecom.TelecomManager;
import java.util.Optional;

/** Produces the subject the caller gave the call, when there is one. */
public final class CallSubjectProducer extends AbstractProducer {
  private final tyk callInput;

  public CallSubjectProducer(uzm executorProvider, uzm monitorProvider, tyk callInput) {
    super(monitorProvider, LogTags.forClass(CallSubjectProducer.class), executorProvider);
    this.callInput = tzc.c(callInput);
  }

  @Override
  protected final ListenableFuture b() {
    return callInput.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    Call call = (Call) input;
    Bundle extras = call.getDetails().getIntentExtras();
    return Futures.immediateFuture(Optional.ofNullable(extras == null ? null : extras.getString(TelecomManager.EXTRA_CALL_SUBJECT)));
  }
}
