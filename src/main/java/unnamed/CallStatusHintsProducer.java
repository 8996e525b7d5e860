/*
 * Produces an Optional holding the status hints from the call's current details.
 */
package unnamed;

import android.telecom.Call;

import java.util.Optional;

/** Produces the call's status hints. */
public final class CallStatusHintsProducer extends AbstractProducer {

  private final tyk inputProvider;

  public CallStatusHintsProducer(
      BindingProvider executorSelector, BindingProvider executor, tyk inputProvider) {
    super(executor, LogTags.forClass(CallStatusHintsProducer.class), executorSelector);
    this.inputProvider = Producers.c(inputProvider);
  }

  @Override
  protected ListenableFuture b() {
    return inputProvider.d();
  }

  @Override
  public ListenableFuture c(Object input) {
    Call call = (Call) input;
    // The status hints may be null, and ofNullable turns that case into an empty Optional instead
    // of failing.
    return Futures.immediateFuture(Optional.ofNullable(call.getDetails().getStatusHints()));
  }
}
