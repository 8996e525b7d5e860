/*
 * Switches the audio mode on the audio thread while keeping the call's mute state and audio source
 * consistent. It snapshots and clears mute on the old controller and records the new mode in both
 * selectors. It re-creates the controller-backed source when tees are listening and no external
 * source is in use, then reapplies the snapshot on the new controller. Repeating the current mode
 * does nothing.
 */
package unnamed;

import java.util.Optional;

/** Handles the audio thread work for setting the audio mode. */
final class SetAudioModeTask implements Runnable {
  private final AudioControllerSelector audioControllerSelector;
  private final Optional<CallAttributes> requestedMode;

  public SetAudioModeTask(
      AudioControllerSelector audioControllerSelector, Optional<CallAttributes> requestedMode) {
    this.audioControllerSelector = audioControllerSelector;
    this.requestedMode = requestedMode;
  }

  @Override
  public void run() {
    // requestedMode must be present; AudioModeChangeListener only submits this task for a
    // non-empty value.
    AudioMode newAudioMode = requestedMode.get().audioMode;
    EntryPoints.checkAudioThread();
    if (audioControllerSelector.audioMode.isPresent()
        && audioControllerSelector.audioMode.get().equals(newAudioMode)) {
      return;
    }
    LogBuilder logCall = AudioControllerSelector.LOGGER.atDebug();
    logCall.withLogSite(
        "com/android/dialer/audio/impl/AudioControllerSelector",
        "setAudioMode",
        91,
        "AudioControllerSelector.java");
    logCall.log("setting audio mode to %s", newAudioMode);

    Optional<Boolean> downlinkMuted = Optional.empty();
    Optional<Boolean> uplinkMuted = Optional.empty();

    // On the first mode there is no old controller, so no mute state is captured and none is
    // restored later.
    if (audioControllerSelector.audioMode.isPresent()) {
      AudioController oldController =
          audioControllerSelector.controllers.get(audioControllerSelector.audioMode.get());
      // Mute values are read before the unmute calls below are issued, so the snapshot reflects
      // the state before switching.
      downlinkMuted = Optional.of(oldController.getMuteController().getDownlinkController().isDownlinkMuted());
      uplinkMuted = Optional.of(oldController.getMuteController().getUplinkController().isUplinkMuted());
      // The unmute futures are not awaited; any failure is only logged by LoggingCallback.
      Futures.addCallback(
          oldController.getMuteController().getUplinkController().setUplinkMuted(false),
          new LoggingCallback(),
          DirectExecutor.INSTANCE);
      Futures.addCallback(
          oldController.getMuteController().getDownlinkController().setDownlinkMuted(false),
          new LoggingCallback(),
          DirectExecutor.INSTANCE);
    }

    // Mute state is cleared on the previous controller while switching and restored on the new
    // controller afterwards.
    audioControllerSelector.audioMode = Optional.of(newAudioMode);
    AudioSourceSelector audioSourceSelector = audioControllerSelector.audioSourceSelector;
    // getController fails its state check if the map has no controller for the new mode; by then
    // the mode is already recorded.
    audioSourceSelector.controller = Optional.of(audioControllerSelector.getController());
    audioSourceSelector.audioMode = Optional.of(newAudioMode);

    // With no tees there is no source type to request, so no source is started.
    if (!audioSourceSelector.tees.isActive()) {
      LogBuilder sourceLogCall = AudioSourceSelector.LOGGER.atDebug();
      sourceLogCall.withLogSite(
          "com/android/dialer/audio/impl/AudioSourceSelector",
          "setAudioController",
          142,
          "AudioSourceSelector.java");
      sourceLogCall.log("no endpoints, not activating source");
    } else if (!(audioSourceSelector.activeSource.isPresent()
        && audioSourceSelector.activeSource.get() instanceof ExternalAudioSource)) {
      // Deactivation comes first because activateSource keeps any present source; together the two
      // calls swap in the new controller's source.
      audioSourceSelector.deactivateSource();
      audioSourceSelector.activateSource();
    } else {
      // An external source stays in place across the mode change.
      LogBuilder sourceLogCall = AudioSourceSelector.LOGGER.atDebug();
      sourceLogCall.withLogSite(
          "com/android/dialer/audio/impl/AudioSourceSelector",
          "setAudioController",
          147,
          "AudioSourceSelector.java");
      sourceLogCall.log("using external source, not activating source");
    }

    if (downlinkMuted.isPresent()) {
      LogBuilder restoreLogCall = AudioControllerSelector.LOGGER.atDebug();
      restoreLogCall.withLogSite(
          "com/android/dialer/audio/impl/AudioControllerSelector",
          "setAudioMode",
          117,
          "AudioControllerSelector.java");
      restoreLogCall.log("restoring downlink muted to %b", downlinkMuted);
      // Restored through getController, so it targets the controller for the new mode.
      Futures.addCallback(
          audioControllerSelector
              .getController()
              .getMuteController()
              .getDownlinkController()
              .setDownlinkMuted(downlinkMuted.get()),
          new LoggingCallback(),
          DirectExecutor.INSTANCE);
    }

    // Uplink is restored the same way, independently of downlink.
    if (uplinkMuted.isPresent()) {
      LogBuilder restoreLogCall = AudioControllerSelector.LOGGER.atDebug();
      restoreLogCall.withLogSite(
          "com/android/dialer/audio/impl/AudioControllerSelector",
          "setAudioMode",
          127,
          "AudioControllerSelector.java");
      restoreLogCall.log("restoring uplink muted to %b", uplinkMuted);
      Futures.addCallback(
          audioControllerSelector
              .getController()
              .getMuteController()
              .getUplinkController()
              .setUplinkMuted(uplinkMuted.get()),
          new LoggingCallback(),
          DirectExecutor.INSTANCE);
    }
  }
}
