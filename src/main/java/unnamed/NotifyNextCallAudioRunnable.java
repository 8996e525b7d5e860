/*
 * Answers a request for the next call audio. With a current call it completes at once: empty for a
 * VOIP call, the call audio otherwise. With no current call it parks the completer in the
 * manager's listener list as a PendingNextCallAudioRequest, to be answered later.
 */
package unnamed;

import java.util.Optional;

final class NotifyNextCallAudioRunnable implements Runnable {
  private final CallAudioManagerImpl callAudioManager;
  private final Completer completer;

  public NotifyNextCallAudioRunnable(CallAudioManagerImpl callAudioManager,
      Completer completer) {
    this.callAudioManager = callAudioManager;
    this.completer = completer;
  }

  @Override
  public void run() {
    if (callAudioManager.currentCallAudio.isPresent()) {
      if (((CallAudioImpl) callAudioManager.currentCallAudio.get()).getCallAttributes().audioMode
          == AudioMode.VOIP) {
        completer.set(Optional.empty());
      } else {
        completer.complete(Optional.of((CallAudio) callAudioManager.currentCallAudio.get()));
      }
      return;
    }
    CallAudioFutureCallbacks listeners = callAudioManager.callAudioListener;
    PendingNextCallAudioRequest request =
        new PendingNextCallAudioRequest(callAudioManager, completer);
    listeners.listeners.add(request);
  }
}
