/*
 * Each getter chains onto the pending session future with transformAsync on a direct executor. The
 * returned future follows the inner session's own future once the session is available, so callers
 * can use the proxy before the session exists. close only registers a PlaybackSessionCallback on
 * that same future and returns without blocking.
 */
package unnamed;

/**
 * Future-backed {@link TtsSession} that delegates each call to the session held by the future.
 */
public final class PlaybackSessionProxy implements TtsSession {
  public static final Logger5 logger = Logger5.forClassName("com/android/dialer/audio/impl/SyncPlaybackSession");
  private final ListenableFuture delegateFuture;

  public PlaybackSessionProxy(ListenableFuture delegateFuture) {
    this.delegateFuture = delegateFuture;
  }

  @Override
  public final ListenableFuture getCurrentState() {
    return FutureTransforms.transformAsync(delegateFuture, session -> ((TtsSession) session).getCurrentState(), DirectExecutor.INSTANCE);
  }

  @Override
  public final ListenableFuture getPlaybackFuture() {
    return FutureTransforms.transformAsync(delegateFuture, session -> ((TtsSession) session).getPlaybackFuture(), DirectExecutor.INSTANCE);
  }

  @Override
  public final ListenableFuture getFinalState() {
    return FutureTransforms.transformAsync(delegateFuture, session -> ((TtsSession) session).getFinalState(), DirectExecutor.INSTANCE);
  }

  @Override
  public final void close() {
    FutureTransforms.addCallback(delegateFuture, new PlaybackSessionCallback(), DirectExecutor.INSTANCE);
  }
}
