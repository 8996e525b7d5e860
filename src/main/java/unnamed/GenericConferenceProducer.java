package unnamed;

import android.telecom.Call;

/** Returns whether the call has the generic conference property. */
public final class GenericConferenceProducer extends tyu {

  private final tyk inputProvider;

  public GenericConferenceProducer(
      uzm executorSelector, uzm executor, tyk inputProvider) {
    super(executor, tzj.a(GenericConferenceProducer.class), executorSelector);
    this.inputProvider = tzc.c(inputProvider);
  }

  @Override
  protected sss b() {
    return inputProvider.d();
  }

  @Override
  public sss c(Object input) {
    // Input must be the Call itself; the property is read from its details on every invocation and
    // never stored here.
    Call call = (Call) input;
    return ssn.c(
        call.getDetails().hasProperty(Call.Details.PROPERTY_GENERIC_CONFERENCE));
  }
}
