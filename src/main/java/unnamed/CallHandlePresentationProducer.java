package unnamed;

import android.telecom.Call;

/** Produces getHandlePresentation. */
public final class CallHandlePresentationProducer extends tyu {

  private final tyk inputProvider;

  public CallHandlePresentationProducer(
      uzm executorSelector, uzm executor, tyk inputProvider) {
    super(executor, tzj.a(CallHandlePresentationProducer.class), executorSelector);
    this.inputProvider = tzc.c(inputProvider);
  }

  @Override
  protected sss b() {
    return inputProvider.d();
  }

  @Override
  public sss c(Object input) {
    Call call = (Call) input;
    // The Telecom presentation int is converted through
    // ContactPresentation.fromHandlePresentation; the raw int is not passed on.
    return ssn.c(ContactPresentation.fromHandlePresentation(call.getDetails().getHandlePresentation()));
  }
}
