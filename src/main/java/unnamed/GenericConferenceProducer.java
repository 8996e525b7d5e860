/*
 * Produces a Boolean that tells whether the call's current details have
 * PROPERTY_GENERIC_CONFERENCE, taking the call from its one input.
 */
package unnamed;

import android.telecom.Call;

/** Returns whether the call has the generic conference property. */
public final class GenericConferenceProducer extends AbstractProducer {

  private final tyk inputProvider;

  public GenericConferenceProducer(
      BindingProvider executorSelector, BindingProvider executor, tyk inputProvider) {
    super(executor, LogTags.forClass(GenericConferenceProducer.class), executorSelector);
    this.inputProvider = Producers.c(inputProvider);
  }

  @Override
  protected ListenableFuture b() {
    return inputProvider.d();
  }

  @Override
  public ListenableFuture c(Object input) {
    Call call = (Call) input;
    // hasProperty tests one bit of the details' property mask, so other properties set alongside
    // it do not affect the result.
    return Futures.immediateFuture(
        call.getDetails().hasProperty(Call.Details.PROPERTY_GENERIC_CONFERENCE));
  }
}
