/*
 * Produces the current remotelyHeld flag of a RemoteHoldListener as a Boolean.
 */
package unnamed;

/** Returns whether the call is currently held by the remote party. */
public final class RemotelyHeldProducer extends AbstractProducer {

  private final tyk inputProvider;

  public RemotelyHeldProducer(
      BindingProvider executorSelector, BindingProvider executor, tyk inputProvider) {
    super(executor, LogTags.forClass(RemotelyHeldProducer.class), executorSelector);
    this.inputProvider = Producers.c(inputProvider);
  }

  @Override
  protected ListenableFuture b() {
    return inputProvider.d();
  }

  @Override
  public ListenableFuture c(Object input) {
    // The flag is read once when the producer runs; a later remote hold or unhold does not change
    // this future's value.
    return Futures.immediateFuture(((RemoteHoldListener) input).remotelyHeld.get());
  }
}
