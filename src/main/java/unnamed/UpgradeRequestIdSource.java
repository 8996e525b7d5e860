package unnamed;

/** Provides the id of the request to upgrade the call to a video call */
public final class UpgradeRequestIdSource extends AbstractProducer {
  private final Provider source;

  public UpgradeRequestIdSource(Provider2 dependencies, Provider2 executo,
      Provider sourceProvider) {

    super(executo, LogTags.forClass(UpgradeRequestIdSource.class), dependencies);
    source = ProducerAdapters.asProvider(sourceProvider);
  }

  @Override
  protected final ListenableFuture fetch() {
    return source.get();
  }

  @Override
  public final ListenableFuture transform(Object requestHolder) {

    // A snapshot of the id when transformed, boxed to Integer in the returned future.
    return Futures3.immediateFuture(((VideoUpgradeRequestHolder) requestHolder).upgradeRequestId.get());
  }
}
