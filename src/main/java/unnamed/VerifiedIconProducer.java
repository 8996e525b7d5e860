package unnamed;

/** Produces the verified label its icon is chosen from: its input, passed on as it is. */
public final class VerifiedIconProducer extends AbstractProducer {
  private final tyk verifiedLabel;

  public VerifiedIconProducer(uzm executorProvider, uzm monitorProvider, tyk verifiedLabel) {
    super(monitorProvider, LogTags.forClass(VerifiedIconProducer.class), executorProvider);
    this.verifiedLabel = tzc.c(verifiedLabel);
  }

  @Override
  protected final ListenableFuture b() {
    return verifiedLabel.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    return Futures.immediateFuture(input);
  }
}
