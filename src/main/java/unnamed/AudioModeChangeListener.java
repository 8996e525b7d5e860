/*
 * Turns mode-change callbacks on the main thread into SetAudioModeTask runs on the controller
 * selector's executor, logging rather than rethrowing any failure.
 */
package unnamed;

import java.util.Optional;

/** Handles setting audio mode in response to changes. */
final class AudioModeChangeListener implements AudioModeListener {

  private final AudioControllerSelector audioControllerSelector;

  public AudioModeChangeListener(AudioControllerSelector audioControllerSelector) {
    this.audioControllerSelector = audioControllerSelector;
  }

  @Override
  public void onModeChanged(Optional<CallAttributes> audioMode) {
    EntryPoints.checkMainThread();
    // An empty value means there is no mode to apply; SetAudioModeTask relies on this and calls
    // get() without checking.
    if (!audioMode.isPresent()) {
      return;
    }
    FutureErrors.logOnFailure(
        audioControllerSelector.executor.submit(
            Callables.wrapRunnable(
                new SetAudioModeTask(audioControllerSelector, audioMode))),
        "Failed to set audio mode.");
  }
}
