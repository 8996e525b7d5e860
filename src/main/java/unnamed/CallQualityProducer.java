package unnamed;

import android.telecom.Call;

/** Produces whether the call has high definition audio. */
public final class CallQualityProducer extends AbstractProducer {
  private final tyk callInput;

  public CallQualityProducer(uzm executorProvider, uzm monitorProvider, tyk callInput) {
    super(monitorProvider, LogTags.forClass(CallQualityProducer.class), executorProvider);
    this.callInput = tzc.c(callInput);
  }

  @Override
  protected final ListenableFuture b() {
    return callInput.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    Call call = (Call) input;
    return Futures.immediateFuture(call.getDetails().hasProperty(Call.Details.PROPERTY_HIGH_DEF_AUDIO));
  }
}
