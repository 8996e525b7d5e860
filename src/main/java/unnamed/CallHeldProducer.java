/*
 * Produces the current value of a CallHoldTracker's held flag as a Boolean.
 */
package unnamed;

/** Returns the flag tracked by {@link CallHoldTracker}. */
public final class CallHeldProducer extends AbstractProducer {

  private final tyk inputProvider;

  public CallHeldProducer(
      BindingProvider executorSelector, BindingProvider executor, tyk inputProvider) {
    super(executor, LogTags.forClass(CallHeldProducer.class), executorSelector);
    this.inputProvider = Producers.c(inputProvider);
  }

  @Override
  protected ListenableFuture b() {
    return inputProvider.d();
  }

  @Override
  public ListenableFuture c(Object input) {
    // This is a snapshot: the flag is read once when the producer runs, and later state changes do
    // not update this future.
    return Futures.immediateFuture(((CallHoldTracker) input).held.get());
  }
}
