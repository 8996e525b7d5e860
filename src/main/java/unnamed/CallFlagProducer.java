/*
 * Maps a resolved CallSnapshot to the Boolean from its hasFlag() as an already completed future.
 * b() forwards the single call dependency's future, and c() casts its input to CallSnapshot.
 */
package unnamed;

/** Producer for call flag. */
public final class CallFlagProducer extends AbstractProducer {

  private final tyk callProducer;

  public CallFlagProducer(
      BindingProvider lightweightExecutorService,
      BindingProvider monitorProvider,
      tyk callProducer) {
    super(
        monitorProvider,
        LogTags.forClass(
            CallFlagProducer.class),
        lightweightExecutorService);
    this.callProducer = Producers.c(callProducer);
  }

  @Override
  protected final ListenableFuture b() {
    return callProducer.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    CallSnapshot callSnapshot = (CallSnapshot) input;
    return Futures.immediateFuture(callSnapshot.hasFlag());
  }
}
