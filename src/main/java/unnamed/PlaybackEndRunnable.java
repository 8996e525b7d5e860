/*
 * Passed to createPlayer by PlayInternalTask. When run, it submits a CompletedPlaybackTask to the
 * player's background executor, with PlaybackEndCallback logging any failure of that task.
 */
package unnamed;

final class PlaybackEndRunnable implements Runnable {

  private final CallAudioPlayer2 player;

  public PlaybackEndRunnable(CallAudioPlayer2 player) {
    this.player = player;
  }

  @Override
  public final void run() {
    CallAudioPlayer2 player = this.player;
    FutureTransforms.addCallback(
            player.backgroundExecutor
                    .submit(Callables.wrapCallable(
                            new CompletedPlaybackTask(player)
                    )),
            new PlaybackEndCallback(),
            DirectExecutor.INSTANCE
    );
  }
}
