package unnamed;

import java.util.List;

/**
 * Whether the call is up (active), so the calling-network display may show the network it runs
 * on. (The call's extras are waited for with it but not read.)
 */
public final class NetworkTimeProducer extends AbstractProducer {
  private final tyk callState;
  private final tyk callExtras;

  public NetworkTimeProducer(
      BindingProvider executorProvider,
      BindingProvider monitorProvider,
      tyk callState,
      tyk callExtras) {
    super(monitorProvider, LogTags.forClass(NetworkTimeProducer.class), executorProvider);
    this.callState = Producers.c(callState);
    this.callExtras = Producers.c(callExtras);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(callState.d(), callExtras.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    List<?> args = (List<?>) input;
    return Futures.immediateFuture(args.get(0) == CallState.ACTIVE);
  }
}
