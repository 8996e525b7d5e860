/*
 * Receives an audio player error and logs it with its cause, then hands the failure handling to
 * the player's background executor as a FailedPlaybackTask.
 */
package unnamed;

import java.util.function.Consumer;

final class MediaPlayerErrorConsumer implements Consumer {

  private final CallAudioPlayer2 player;

  public MediaPlayerErrorConsumer(CallAudioPlayer2 player) {
    this.player = player;
  }

  @Override
  public final void accept(Object obj) {
    CallAudioPlayer2 player = this.player;
    Throwable throwable = (Throwable)obj;
    LogBuilder val = (LogBuilder)CallAudioPlayer2.logger.atSevere();
    val.withCause(throwable);
    val.withInjectedLogSite("com/android/dialer/audio/impl/CallAudioPlayer", "lambda$createMediaPlayer$8", 199, "CallAudioPlayer.java");
    val.log();
    // Submitting the task, instead of updating state here, keeps playback state changes on
    // backgroundExecutor; ErrorHandlingCallback only logs if that task throws.
    FutureTransforms.addCallback(
            player.backgroundExecutor
                    .submit(Callables.wrapCallable(new FailedPlaybackTask(player))),
            new ErrorHandlingCallback(),
            DirectExecutor.INSTANCE);
  }
}
