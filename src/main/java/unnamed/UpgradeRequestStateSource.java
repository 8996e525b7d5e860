package unnamed;

/** Provides the state of the request to upgrade the call to a video call */
public final class UpgradeRequestStateSource extends AbstractProducer {
  private final Provider source;

  public UpgradeRequestStateSource(Provider2 dependencies, Provider2 executo,
      Provider sourceProvider) {

    super(executo, LogTags.forClass(UpgradeRequestStateSource.class), dependencies);
    source = ProducerAdapters.asProvider(sourceProvider);
  }

  @Override
  protected final ListenableFuture fetch() {
    return source.get();
  }

  @Override
  public final ListenableFuture transform(Object requestHolder) {
    // Reads the holder's state at transform time. A later change is seen only after a new fetch.
    return Futures3.<VideoUpgradeRequestState>immediateFuture(
        ((VideoUpgradeRequestHolder) requestHolder).upgradeRequestState.get());
  }
}
