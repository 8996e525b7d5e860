/*
 * Cancels the current playback with CANCELED status unless it belongs to a different call, as a
 * task run on the player's background executor.
 */
package unnamed;

import java.util.concurrent.Callable;

final class CancelOnCallTask implements Callable {

  private final CallAudioPlayer2 player;

  private final String callId;

  public CancelOnCallTask(CallAudioPlayer2 player, String callId) {
    this.player = player;
    this.callId = callId;
  }

  @Override
  public final Object call() {
    CallAudioPlayer2 player = this.player;
    String call = this.callId;
    // Also cancels when there is no current playback, in which case cancel returns at once. Only a
    // present session whose sessionName differs from the call id is left playing; for example,
    // call id "a" against session "b" just logs.
    if ((player.currentPlayback.isPresent())
        && !((InternalPlaybackSession)player.currentPlayback.get()).sessionName.equals(call)) {
      LogBuilder val = (LogBuilder)CallAudioPlayer2.logger.atDebug();
      val.withInjectedLogSite("com/android/dialer/audio/impl/CallAudioPlayer", "lambda$cancelPlaybackOnCall$1", 79, "CallAudioPlayer.java");
      val.log("current playback is not on call %s", call);
    } else {
      player.cancel(PlaybackStatus.CANCELED);
    }
    return null;
  }
}
