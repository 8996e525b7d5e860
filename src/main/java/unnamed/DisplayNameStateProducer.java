package unnamed;

/**
 * A node of the call graph that reads the executor, the display-name strings, two app
 * bindings, the call direction, the caller status and the call registry; the announcement node
 * reads it.
 */
public final class DisplayNameStateProducer extends AbstractProducer {
  private final tyk executorSource;
  private final tyk displayStrings;
  private final tyk accountSource;
  private final tyk directionSource;
  private final tyk phoneAccountSource;
  private final tyk callerStatus;
  private final tyk callRegistry;

  public DisplayNameStateProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk executorSource,
      tyk displayStrings,
      tyk accountSource,
      tyk directionSource,
      tyk phoneAccountSource,
      tyk callerStatus,
      tyk callRegistry) {
    super(monitorProvider, LogTags.forClass(DisplayNameStateProducer.class), executorProvider);
    this.executorSource = tzc.c(executorSource);
    this.displayStrings = tzc.c(displayStrings);
    this.accountSource = tzc.c(accountSource);
    this.directionSource = tzc.c(directionSource);
    this.phoneAccountSource = tzc.c(phoneAccountSource);
    this.callerStatus = tzc.c(callerStatus);
    this.callRegistry = tzc.c(callRegistry);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(executorSource.d(), displayStrings.d(), accountSource.d(), directionSource.d(), phoneAccountSource.d(), callerStatus.d(), callRegistry.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    // What this node computes from its inputs is not known in this build: it fails, naming
    // itself, so the models that read it fail instead of showing a made-up value.
    return Futures.immediateFailedFuture(
        new UnsupportedOperationException("DisplayNameStateProducer: its computation is not known in this build"));
  }
}
