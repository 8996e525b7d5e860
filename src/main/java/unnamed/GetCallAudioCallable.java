/*
 * Returns the manager's current call audio as an Optional, optionally leaving out VOIP calls.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.Callable;

/** Callable that obtains the current CallAudio from the CallAudioManagerImpl */
final class GetCallAudioCallable implements Callable {

  private final CallAudioManagerImpl callAudioManager;
  private final boolean includeVoip;

  public GetCallAudioCallable(CallAudioManagerImpl callAudioManager, boolean includeVoip) {
    this.callAudioManager = callAudioManager;
    this.includeVoip = includeVoip;
  }

  @Override
  public Object call() {
    if (!callAudioManager.currentCallAudio.isPresent()) {
      return Optional.empty();
    }
    // A VOIP call is returned only when includeVoip is true; with includeVoip false it yields
    // empty, just as if there were no call.
    return (includeVoip
            || ((CallAudioImpl) callAudioManager.currentCallAudio.get()).getCallAttributes().audioMode
                != AudioMode.VOIP)
        ? Optional.of((CallAudio) callAudioManager.currentCallAudio.get())
        : Optional.empty();
  }
}
