/*
 * Maps a resolved CallSnapshot to its getId() value, wrapped in an already completed future. b()
 * forwards the single call dependency's future, and c() casts its input to CallSnapshot, throwing
 * ClassCastException for anything else.
 */
package unnamed;

/** Producer for call id. */
public final class CallIdProducer extends AbstractProducer {

  private final tyk callProducer;

  public CallIdProducer(
      BindingProvider lightweightExecutorService,
      BindingProvider monitorProvider,
      tyk callProducer) {
    super(
        monitorProvider,
        LogTags.forClass(CallIdProducer.class),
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
    return Futures.immediateFuture(callSnapshot.getId());
  }
}
