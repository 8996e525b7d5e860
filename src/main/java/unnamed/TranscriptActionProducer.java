package unnamed;

/**
 * Produces the transcript action inputs: the transcript source and the record action, as one list
 * in that order.
 */
public final class TranscriptActionProducer extends AbstractProducer {
  private final tyk transcriptSource;
  private final tyk recordAction;

  public TranscriptActionProducer(
      uzm executorProvider,
      uzm monitorProvider,
      tyk transcriptSource,
      tyk recordAction) {
    super(monitorProvider, LogTags.forClass(TranscriptActionProducer.class), executorProvider);
    this.transcriptSource = tzc.c(transcriptSource);
    this.recordAction = tzc.c(recordAction);
  }

  @Override
  protected final ListenableFuture b() {
    return Futures.allAsList(transcriptSource.d(), recordAction.d());
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
