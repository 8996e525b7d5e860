/*
 * Session handle for a playback run by CallAudioPlayer2. The final state is the stop future given
 * at creation, and the current state is the position field wrapped in a completed future. close
 * hands cancellation to the player's background executor and logs any failure through
 * CancelFailureCallback.
 */
package unnamed;

public final class InternalPlaybackSession implements TtsSession {
  private final CallAudioPlayer2 playbackHelper;
  public final String sessionName;
  private final ListenableFuture stopFuture;
  public int position;
  public static final Logger5 LOG = Logger5.forClassName("com/android/dialer/audio/impl/InternalPlaybackSession");

  public InternalPlaybackSession(CallAudioPlayer2 playbackHelper, String sessionName, ListenableFuture stopFuture) {
    this.playbackHelper = playbackHelper;
    this.sessionName = sessionName;
    this.stopFuture = stopFuture;
  }

  @Override
  public final ListenableFuture getPlaybackFuture() {
    // The playback future is already complete, with null.
    return ImmediateFuture.NULL;
  }

  @Override
  public final ListenableFuture getFinalState() {
    return stopFuture;
  }

  @Override
  public final ListenableFuture getCurrentState() {
    return Futures.immediateFuture(position);
  }

  @Override
  public final void close() {
    CallAudioPlayer2 playerHelper = playbackHelper;
    // The cancel task runs on the background executor; the callback runs directly on whichever
    // thread completes that task.
    FutureTransforms.addCallback(playerHelper.backgroundExecutor.submit(Callables.wrapCallable(new CancelPlaybackTask(playerHelper, this))), new CancelFailureCallback(), DirectExecutor.INSTANCE);
  }
}
