package unnamed;

/** Provides whether the call has received a video upgrade request */
public final class ReceivedVideoUpgradeRequestSource extends AbstractProducer {
  private final Provider stateSource;

  public ReceivedVideoUpgradeRequestSource(Provider2 dependencies, Provider2 executo,
      Provider stateSourceProvi) {

    super(executo, LogTags.forClass(ReceivedVideoUpgradeRequestSource.class), dependencies);
    stateSource = ProducerAdapters.asProvider(stateSourceProvi);
  }

  @Override
  protected final ListenableFuture fetch() {
    return stateSource.get();
  }

  @Override
  public final ListenableFuture transform(Object state) {

    // True only for RECEIVED_UPGRADE_TO_VIDEO_REQUEST. Every other state gives false, and so does
    // a null state.
    return Futures3.immediateFuture(
        (VideoUpgradeRequestState) state
            == VideoUpgradeRequestState.RECEIVED_UPGRADE_TO_VIDEO_REQUEST);
  }
}
