/*
 * Reads a telecom call from its single input and yields an Optional of that call's gateway info.
 */
package unnamed;

import android.telecom.Call;
import java.util.Optional;

/**
 * Produces the call's gateway info, empty when the call has none.
 */
public final class CallEventsProducer extends AbstractProducer {
  private final tyk callInput;

  public CallEventsProducer(
      BindingProvider executorProvider,
      BindingProvider monitorProvider,
      tyk callInput) {
    super(monitorProvider, LogTags.forClass(CallEventsProducer.class), executorProvider);
    this.callInput = Producers.c(callInput);
  }

  @Override
  protected final ListenableFuture b() {
    return callInput.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    Call call = (Call) input;
    // getGatewayInfo may give null for a call without a gateway; ofNullable turns that into an
    // empty Optional instead of a null result.
    return Futures.immediateFuture(Optional.ofNullable(call.getDetails().getGatewayInfo()));
  }
}
