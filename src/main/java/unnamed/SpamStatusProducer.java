/*
 * Produces, for a producer graph, whether the call was forwarded. b returns the forwarding
 * listener's future, and c reads the callForwarded flag of the CallForwardingListener it is given
 * and wraps it in an already completed future.
 */
package unnamed;

/**
 * Returns the flag tracked by {@link CallForwardingListener}: whether the call was forwarded.
 */
public final class SpamStatusProducer extends AbstractProducer {
  private final tyk forwardingListener;

  public SpamStatusProducer(
      BindingProvider executorProvider,
      BindingProvider monitorProvider,
      tyk forwardingListener) {
    super(monitorProvider, LogTags.forClass(SpamStatusProducer.class), executorProvider);
    this.forwardingListener = Producers.c(forwardingListener);
  }

  @Override
  protected final ListenableFuture b() {
    return forwardingListener.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(((CallForwardingListener) input).callForwarded.get());
  }
}
