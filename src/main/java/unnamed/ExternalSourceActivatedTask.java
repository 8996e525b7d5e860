/*
 * Puts an external source in place of whatever source the selector had, stopping the previous
 * source first. The new source's format is passed to the multicaster, which stops all tees if it
 * differs from a format it already knew.
 */
package unnamed;

import java.util.Optional;

public final class ExternalSourceActivatedTask implements Runnable {
  private final ExternalAudioSource audioSource;
  private final AudioSourceSelector audioSourceSelector;

  public ExternalSourceActivatedTask(
      AudioSourceSelector audioSourceSelector, ExternalAudioSource audioSource) {
    this.audioSourceSelector = audioSourceSelector;
    this.audioSource = audioSource;
  }

  @Override
  public void run() {
    if (audioSourceSelector.activeSource.isPresent()) {
      LogBuilder logCall = AudioSourceSelector.LOGGER.atDebug();
      logCall.withLogSite(
          "com/android/dialer/audio/impl/AudioSourceSelector",
          "lambda$externalSourceActivated$0",
          78,
          "AudioSourceSelector.java");
      logCall.log("stopping %s", audioSourceSelector.activeSource.get());
      audioSourceSelector.activeSource.get().stopListening();
    }

    // Replaces the field without calling deactivateSource, so a later activateSource sees a
    // present source and keeps it.
    audioSourceSelector.activeSource = Optional.of(audioSource);
    audioSourceSelector.tees.setSourceFormat(Optional.of(audioSource.getFormat()));
  }
}
