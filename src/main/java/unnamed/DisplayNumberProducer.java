package unnamed;

/**
 * A node of the call graph that reads the executor, the call handle, the call id, the phone
 * lookup, the verification lookup and the graph factory; the announcement's display details
 * read it.
 */
public final class DisplayNumberProducer extends AbstractProducer {
  private final tyk executorSource;
  private final tyk callHandle;
  private final tyk callId;
  private final tyk phoneLookup;
  private final tyk verificationLookup;
  private final tyk graphFactory;

  public DisplayNumberProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk executorSource,
      tyk callHandle,
      tyk callId,
      tyk phoneLookup,
      tyk verificationLookup,
      tyk graphFactory) {
    super(monitorProvider, LogTags.forClass(DisplayNumberProducer.class), executorProvider);
    this.executorSource = tzc.c(executorSource);
    this.callHandle = tzc.c(callHandle);
    this.callId = tzc.c(callId);
    this.phoneLookup = tzc.c(phoneLookup);
    this.verificationLookup = tzc.c(verificationLookup);
    this.graphFactory = tzc.c(graphFactory);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(executorSource.d(), callHandle.d(), callId.d(), phoneLookup.d(), verificationLookup.d(), graphFactory.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    // What this node computes from its inputs is not known in this build: it fails, naming
    // itself, so the models that read it fail instead of showing a made-up value.
    return Futures.immediateFailedFuture(
        new UnsupportedOperationException("DisplayNumberProducer: its computation is not known in this build"));
  }
}
