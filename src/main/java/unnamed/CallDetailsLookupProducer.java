package unnamed;

import android.telecom.Call;

import java.util.Optional;

/** Produces the value {@link CallUtils} extracts from the call, if any. */
public final class CallDetailsLookupProducer extends AbstractProducer {

  private final tyk inputProvider;

  public CallDetailsLookupProducer(
      BindingProvider executorSelector, BindingProvider executor, tyk inputProvider) {
    super(executor, LogTags.forClass(CallDetailsLookupProducer.class), executorSelector);
    this.inputProvider = Producers.c(inputProvider);
  }

  @Override
  protected ListenableFuture b() {
    return inputProvider.d();
  }

  @Override
  public ListenableFuture c(Object input) {
    Call call = (Call) input;
    // A null from CallUtils.getNumber becomes an empty Optional, so the value produced is an
    // Optional and never null.
    return Futures.immediateFuture(Optional.ofNullable(CallUtils.getNumber(call)));
  }
}
