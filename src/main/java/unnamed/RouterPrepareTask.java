package unnamed;

import java.util.concurrent.Callable;

/**
 * Readies the call audio player for a new clip: a clip still playing is cancelled first, since one
 * session plays at a time. Runs on the player's background executor.
 */
final class RouterPrepareTask implements Callable<Void> {
  private final CallAudioPlayer2 router;

  RouterPrepareTask(CallAudioPlayer2 router) {
    this.router = router;
  }

  @Override
  public Void call() {
    router.cancel(PlaybackStatus.CANCELED);
    return null;
  }
}
