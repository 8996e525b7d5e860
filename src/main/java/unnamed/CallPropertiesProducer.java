package unnamed;

import android.telecom.Call;

/**
 * Whether the call is a conference: the contact grid names it as one instead of a caller, and shows
 * no number for it.
 */
public final class CallPropertiesProducer extends AbstractProducer {

  private final tyk inputProvider;

  public CallPropertiesProducer(BindingProvider executorSelector, BindingProvider executor, tyk inputProvider) {
    super(executor, LogTags.forClass(CallPropertiesProducer.class), executorSelector);
    this.inputProvider = Producers.c(inputProvider);
  }

  @Override
  protected ListenableFuture b() {
    return inputProvider.d();
  }

  @Override
  public ListenableFuture c(Object input) {
    Call call = (Call) input;
    return Futures.immediateFuture(call.getDetails().hasProperty(Call.Details.PROPERTY_CONFERENCE));
  }
}
