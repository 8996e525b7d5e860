/*
 * Produces an Optional with the phone account handle from the call's current details.
 */
package unnamed;

import android.telecom.Call;

import java.util.Optional;

/** Produces PhoneAccountHandle. */
public final class PhoneAccountHandleProducer extends AbstractProducer {

  private final tyk inputProvider;

  public PhoneAccountHandleProducer(
      BindingProvider executorSelector, BindingProvider executor, tyk inputProvider) {
    super(executor, LogTags.forClass(PhoneAccountHandleProducer.class), executorSelector);
    this.inputProvider = Producers.c(inputProvider);
  }

  @Override
  protected ListenableFuture b() {
    return inputProvider.d();
  }

  @Override
  public ListenableFuture c(Object input) {
    Call call = (Call) input;
    // A call with no account handle yields an empty Optional rather than null, so consumers test
    // presence instead of null.
    return Futures.immediateFuture(Optional.ofNullable(call.getDetails().getAccountHandle()));
  }
}
