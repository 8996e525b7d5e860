package unnamed;

/** Produces the verified label its color is chosen from: its input, passed on as it is. */
public final class VerifiedColorProducer extends AbstractProducer {
  private final tyk verifiedLabel;

  public VerifiedColorProducer(uzm executorProvider, uzm monitorProvider, tyk verifiedLabel) {
    super(monitorProvider, LogTags.forClass(VerifiedColorProducer.class), executorProvider);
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
