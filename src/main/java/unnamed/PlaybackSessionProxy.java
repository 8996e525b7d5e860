package unnamed;

/**
 * Future-backed {@link TtsSession} that delegates each call to the session held by the future.
 */
public final class PlaybackSessionProxy implements TtsSession {
  /**
   * The string is the logger tag for this proxy.
   */
  public static final sgt logger = sgt.g("com/android/dialer/audio/impl/SyncPlaybackSession");
  private final sss delegateFuture;

  public PlaybackSessionProxy(sss delegateFuture) {
    this.delegateFuture = delegateFuture;
  }

  @Override
  public final sss getCurrentState() {
    // Each query runs only after the delegate future has completed, so the returned future waits
    // for the session itself.
    return FutureTransforms.transform(delegateFuture, session -> ((TtsSession) session).getCurrentState(), srh.INSTANCE);
  }

  @Override
  public final sss getPlaybackFuture() {
    return FutureTransforms.transform(delegateFuture, session -> ((TtsSession) session).getPlaybackFuture(), srh.INSTANCE);
  }

  @Override
  public final sss getFinalState() {
    return FutureTransforms.transform(delegateFuture, session -> ((TtsSession) session).getFinalState(), srh.INSTANCE);
  }

  @Override
  public final void close() {
    // Returns without waiting; closing is left to a callback attached to the delegate future.
    FutureTransforms.addCallback(delegateFuture, new PlaybackSessionCallback(), srh.INSTANCE);
  }
}
