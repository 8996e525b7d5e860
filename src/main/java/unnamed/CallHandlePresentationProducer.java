/*
 * Produces the ContactPresentation that matches the handle presentation in the call's current
 * details, taking the call from its single input provider.
 */
package unnamed;

import android.telecom.Call;

/** Produces getHandlePresentation. */
public final class CallHandlePresentationProducer extends AbstractProducer {

  private final tyk inputProvider;

  public CallHandlePresentationProducer(
      BindingProvider executorSelector, BindingProvider executor, tyk inputProvider) {
    super(executor, LogTags.forClass(CallHandlePresentationProducer.class), executorSelector);
    this.inputProvider = Producers.c(inputProvider);
  }

  @Override
  protected ListenableFuture b() {
    return inputProvider.d();
  }

  @Override
  public ListenableFuture c(Object input) {
    Call call = (Call) input;
    // The details are read when the producer runs, so a later change to the presentation does not
    // show in this value.
    return Futures.immediateFuture(ContactPresentation.fromHandlePresentation(call.getDetails().getHandlePresentation()));
  }
}
