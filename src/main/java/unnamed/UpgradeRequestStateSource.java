package unnamed;

/** Provides the state of the request to upgrade the call to a video call */
public final class UpgradeRequestStateSource extends AbstractProducer {
  private final tyk source;

  public UpgradeRequestStateSource(BindingProvider dependencies, BindingProvider executo,
      tyk sourceProvider) {

    super(executo, LogTags.forClass(UpgradeRequestStateSource.class), dependencies);
    source = Producers.c(sourceProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return source.d();
  }

  @Override
  public final ListenableFuture c(Object requestHolder) {
    // Reads the holder's state at transform time. A later change is seen only after a new fetch.
    return Futures.<VideoUpgradeRequestState>immediateFuture(
        ((VideoUpgradeRequestHolder) requestHolder).upgradeRequestState.get());
  }
}
