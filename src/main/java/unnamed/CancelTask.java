/*
 * Cancels whatever playback is current with CANCELED status, without any check; cancel itself
 * returns when there is none.
 */
package unnamed;

import java.util.concurrent.Callable;

final class CancelTask implements Callable {

  private final CallAudioPlayer2 player;

  public CancelTask(CallAudioPlayer2 player) {
    this.player = player;
  }

  @Override
  public final Object call() {
    player.cancel(PlaybackStatus.CANCELED);
    return null;
  }
}
