/*
 * Withdraws an external source only if it is the selector's active one. It then falls back to the
 * controller's source while tees remain, or forgets the format when none do.
 */
package unnamed;

import java.util.Optional;

public final class ExternalSourceDeactivatedTask implements Runnable {

  private final ExternalAudioSource audioSource;
  private final AudioSourceSelector audioSourceSelector;

  public ExternalSourceDeactivatedTask(
      AudioSourceSelector audioSourceSelector, ExternalAudioSource audioSource) {
    this.audioSourceSelector = audioSourceSelector;
    this.audioSource = audioSource;
  }

  @Override
  public void run() {
    // Compared by identity; when no source is active, the comparison is against null.
    if (audioSource != audioSourceSelector.activeSource.orElse(null)) {
      // This source isn't the current active source, so there is nothing to deactivate.
      LogBuilder logCall = AudioSourceSelector.LOGGER.atWarning();
      logCall.withLogSite(
          "com/android/dialer/audio/impl/AudioSourceSelector",
          "lambda$externalSourceDeactivated$2",
          118,
          "AudioSourceSelector.java");
      logCall.log(
          "can't deactivate source %s that is not current %s",
          audioSource,
          audioSourceSelector.activeSource);
      return;
    }

    audioSourceSelector.activeSource = Optional.empty();

    if (audioSourceSelector.tees.isActive()) {
      LogBuilder logCall = AudioSourceSelector.LOGGER.atDebug();
      logCall.withLogSite(
          "com/android/dialer/audio/impl/AudioSourceSelector",
          "lambda$externalSourceDeactivated$2",
          126,
          "AudioSourceSelector.java");
      logCall.log("reactivating internal source");
      // Needs the controller to be set, or activateSource's state check fails.
      audioSourceSelector.activateSource();
    } else {
      // With no format recorded, the next source's format counts as a first format and stops no
      // tees.
      audioSourceSelector.tees.setSourceFormat(Optional.empty());
    }
  }
}
