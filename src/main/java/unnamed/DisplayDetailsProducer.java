package unnamed;

/**
 * A node of the call graph that reads the context, a status string, the multi-SIM flag, the
 * account label and the display name after lookups; the announcement node reads it.
 */
public final class DisplayDetailsProducer extends AbstractProducer {
  private final tyk contextSource;
  private final tyk statusText;
  private final tyk multiSim;
  private final tyk accountLabel;
  private final tyk displayNumber;

  public DisplayDetailsProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk contextSource,
      tyk statusText,
      tyk multiSim,
      tyk accountLabel,
      tyk displayNumber) {
    super(monitorProvider, LogTags.forClass(DisplayDetailsProducer.class), executorProvider);
    this.contextSource = tzc.c(contextSource);
    this.statusText = tzc.c(statusText);
    this.multiSim = tzc.c(multiSim);
    this.accountLabel = tzc.c(accountLabel);
    this.displayNumber = tzc.c(displayNumber);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(contextSource.d(), statusText.d(), multiSim.d(), accountLabel.d(), displayNumber.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    // What this node computes from its inputs is not known in this build: it fails, naming
    // itself, so the models that read it fail instead of showing a made-up value.
    return Futures.immediateFailedFuture(
        new UnsupportedOperationException("DisplayDetailsProducer: its computation is not known in this build"));
  }
}
