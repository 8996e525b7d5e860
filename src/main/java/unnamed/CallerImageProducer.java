/*
 * Turns each call snapshot it is given into that snapshot's source type, held in an already
 * completed future.
 */
package unnamed;

/**
 * Produces the source type of the caller information in the call snapshot.
 */
public final class CallerImageProducer extends AbstractProducer {
  private final tyk callInfo;

  public CallerImageProducer(
      BindingProvider executorProvider,
      BindingProvider monitorProvider,
      tyk callInfo) {
    super(monitorProvider, LogTags.forClass(CallerImageProducer.class), executorProvider);
    // Keeps the call input only after passing it through Producers.c.
    this.callInfo = Producers.c(callInfo);
  }

  @Override
  protected final ListenableFuture b() {
    return callInfo.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    // A non-snapshot input throws ClassCastException here.
    return Futures.immediateFuture(((CallSnapshot) input).getSourceType());
  }
}
