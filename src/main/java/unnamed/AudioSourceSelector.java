/*
 * Owns the single active audio source feeding the multicaster: activateSource takes a source from
 * the current controller for the tees' source type, and deactivateSource stops it. The constructor
 * registers with the multicaster, so removing the last tee deactivates the source.
 * SetAudioModeTask sets the controller and mode fields, and the external-source tasks replace or
 * clear activeSource directly.
 */
package unnamed;

import java.util.Optional;

/**
 * Selects the audio source that the audio tees listen to. An external source can take the place
 * of the source of the current {@link AudioController}.
 */
public final class AudioSourceSelector {
  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/audio/impl/AudioSourceSelector");

  public final AudioMulticaster tees;
  public final ListeningScheduledExecutorService executor;
  /**
   * At most one source is held at a time; activateSource will not replace one that is present.
   */
  public Optional<AudioSource> activeSource = Optional.empty();
  public final BindingProvider sourceSupplier;
  public Optional<AudioController> controller = Optional.empty();
  public Optional<AudioMode> audioMode = Optional.empty();

  public AudioSourceSelector(
      AudioMulticaster audioMulticaster,
      ListeningScheduledExecutorService executor,
      BindingProvider audioSourceSupplier) {
    this.tees = audioMulticaster;
    this.executor = executor;
    this.sourceSupplier = audioSourceSupplier;

    SelectorHolder selectorHolder = new SelectorHolder(this);
    tees.listeners.add(selectorHolder);
  }

  final void activateSource() {
    EntryPoints.checkAudioThread();
    // Requires a mode to have been applied and at least one tee to have been added first.
    Checks.checkState(controller.isPresent(), "audio controller not set");
    Checks.checkState(tees.activeSourceType.isPresent(), "no audio tee listening yet");
    if (activeSource.isPresent()) {
      LogBuilder logCall = LOGGER.atDebug();
      logCall.withLogSite(
          "com/android/dialer/audio/impl/AudioSourceSelector",
          "activateSource",
          168,
          "AudioSourceSelector.java");
      logCall.log("active source already set");
      return;
    }

    LogBuilder logCall = LOGGER.atDebug();
    logCall.withLogSite(
        "com/android/dialer/audio/impl/AudioSourceSelector",
        "activateSource",
        172,
        "AudioSourceSelector.java");
    logCall.log("activating source for %s", controller.get());
    activeSource =
        Optional.of(controller.get().getSource(tees.activeSourceType.get()));
    // The format reaches the multicaster before the source starts delivering data, and it stops
    // existing tees if it differs from the previous format.
    tees.setSourceFormat(Optional.of(activeSource.get().getFormat()));
    activeSource.get().startListening(tees);
  }

  public final void deactivateSource() {
    EntryPoints.checkAudioThread();
    LogBuilder logCall = LOGGER.atDebug();
    logCall.withLogSite(
        "com/android/dialer/audio/impl/AudioSourceSelector",
        "deactivateSource",
        183,
        "AudioSourceSelector.java");
    logCall.log("enter");
    // With no active source this only logs and leaves the field empty.
    activeSource.ifPresent(AudioSource::stopListening);
    activeSource = Optional.empty();
  }
}
