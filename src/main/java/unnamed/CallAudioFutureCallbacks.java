/*
 * Receives the outcome of setting a manager's current call audio and, on success, settles every
 * queued next-call-audio request against that manager's state. Each pending request carries its
 * own manager and a settable callback. A present, non-VOIP current call audio resolves the request
 * with that audio. A VOIP one resolves it to an empty Optional, and an absent one fails it with a
 * RuntimeException. A failure is only logged.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Optional;
import java.util.Set;

/** Resolves pending requests for the next active call audio once the current call audio has been updated. */
final class CallAudioFutureCallbacks implements FutureCallback {

  /**
   * Pending requests waiting for the next call audio. Being a HashSet, a request added twice is
   * held once, and each one is removed as soon as it has been settled.
   */
  public final Set listeners;

  public CallAudioFutureCallbacks() {
    listeners = new HashSet();
  }

  /**
   * A failed update leaves listeners untouched, so the requests stay queued for a later successful
   * update.
   */
  @Override
  public final void onFailure(Throwable throwable) {
    LogBuilder val = (LogBuilder)CallAudioManagerImpl.logger.atSevere();
    val.withCause(throwable);
    val.withInjectedLogSite("com/android/dialer/audio/impl/CallAudioManagerImpl$CallAudioFutureCallbacks", "onFailure", 207, "CallAudioManagerImpl.java");
    val.log("cannot set current call audio");
  }

  @Override
  public final void onSuccess(Object obj) {
    // The loop's update step removes each request after its body runs, so a settled request is not
    // settled again by a later update. The success value obj is never read; each request's manager
    // supplies the state instead.
    Iterator iterator = listeners.iterator();
    for(
      ;
      iterator.hasNext();
      iterator.remove()
    ) {
      PendingNextCallAudioRequest pendingNextCallAudioRequest = (PendingNextCallAudioRequest)iterator.next();
      if (pendingNextCallAudioRequest.manager.currentCallAudio.isPresent()) {
        LogBuilder val = (LogBuilder)CallAudioManagerImpl.logger.atDebug();
        val.withInjectedLogSite("com/android/dialer/audio/impl/CallAudioManagerImpl$CallAudioChangeListener", "onCurrentAudioChanged", 223, "CallAudioManagerImpl.java");
        val.log("Active call audio available.");
        // VOIP call audio is reported as none, so the request succeeds with Optional.empty()
        // rather than failing.
        if (((CallAudioImpl)pendingNextCallAudioRequest.manager.currentCallAudio.get()).getCallAttributes().audioMode == AudioMode.VOIP) {
          pendingNextCallAudioRequest.callback.set(Optional.empty());
        } else {
          pendingNextCallAudioRequest.callback.set(Optional.of((CallAudio)pendingNextCallAudioRequest.manager.currentCallAudio.get()));
        }
      } else {
        LogBuilder val = (LogBuilder)CallAudioManagerImpl.logger.atWarning();
        val.withInjectedLogSite("com/android/dialer/audio/impl/CallAudioManagerImpl$CallAudioChangeListener", "onCurrentAudioChanged", 231, "CallAudioManagerImpl.java");
        val.log("No active call audio available.");
        pendingNextCallAudioRequest.callback.setException(new RuntimeException("Could not acquire CallAudio"));
      }
    }
  }
}
