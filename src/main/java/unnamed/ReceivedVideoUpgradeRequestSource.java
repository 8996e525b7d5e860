/*
 * Maps the video upgrade request state from its source to a boolean.
 */
package unnamed;

/** Provides whether the call has received a video upgrade request */
public final class ReceivedVideoUpgradeRequestSource extends AbstractProducer {
  private final tyk stateSource;

  public ReceivedVideoUpgradeRequestSource(BindingProvider dependencies, BindingProvider executo,
      tyk stateSourceProvi) {

    super(executo, LogTags.forClass(ReceivedVideoUpgradeRequestSource.class), dependencies);
    stateSource = Producers.c(stateSourceProvi);
  }

  @Override
  protected final ListenableFuture b() {
    return stateSource.d();
  }

  @Override
  public final ListenableFuture c(Object state) {

    // True only for RECEIVED_UPGRADE_TO_VIDEO_REQUEST; a null state passes the cast and compares
    // false, while a value of another type throws ClassCastException.
    return Futures.immediateFuture(
        (VideoUpgradeRequestState) state
            == VideoUpgradeRequestState.RECEIVED_UPGRADE_TO_VIDEO_REQUEST);
  }
}
