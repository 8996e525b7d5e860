package unnamed;

/** Provides the id of the request to upgrade the call to a video call */
public final class UpgradeRequestIdSource extends AbstractProducer {
  private final tyk source;

  public UpgradeRequestIdSource(BindingProvider dependencies, BindingProvider executo,
      tyk sourceProvider) {

    super(executo, LogTags.forClass(UpgradeRequestIdSource.class), dependencies);
    source = Producers.c(sourceProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return source.d();
  }

  @Override
  public final ListenableFuture c(Object requestHolder) {

    // A snapshot of the id when transformed, boxed to Integer in the returned future.
    return Futures.immediateFuture(((VideoUpgradeRequestHolder) requestHolder).upgradeRequestId.get());
  }
}
