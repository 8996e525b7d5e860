package unnamed;

import android.os.Bundle;
import android.telecom.Call;

/**
 * Produces the extras the call was placed or received with, an empty bundle when it has none.
 * (Its sibling CallExtrasMapper gives the call's own extras.)
 */
public final class CallTimeProducer extends AbstractProducer {
  private final tyk callInput;

  public CallTimeProducer(
      BindingProvider executorProvider,
      BindingProvider monitorProvider,
      tyk callInput) {
    super(monitorProvider, LogTags.forClass(CallTimeProducer.class), executorProvider);
    this.callInput = Producers.c(callInput);
  }

  @Override
  protected final ListenableFuture b() {
    return callInput.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    Call call = (Call) input;
    Bundle extras = call.getDetails().getIntentExtras();
    return Futures.immediateFuture(extras == null ? Bundle.EMPTY : extras);
  }
}
