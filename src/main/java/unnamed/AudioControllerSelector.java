/*
 * Keeps the current audio mode and resolves it to one controller from an injected map, either
 * directly on the audio thread or by submitting the same lookup to the executor. SetAudioModeTask
 * writes the mode, so it must run before any lookup succeeds.
 */
package unnamed;

import java.util.Map;
import java.util.Optional;

/** Selects the {@link AudioController} for the current {@link AudioMode}. */
public final class AudioControllerSelector implements AudioFocus {
  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/audio/impl/AudioControllerSelector");

  public final ListeningScheduledExecutorService executor;
  public final Map<AudioMode, AudioController> controllers;
  public final AudioSourceSelector audioSourceSelector;
  public final AudioModeListenerRegistrar listenerRegistrar;

  /**
   * Empty until the first mode is set; getController fails its state check while it is empty.
   */
  public Optional<AudioMode> audioMode = Optional.empty();

  public AudioControllerSelector(
      AudioSourceSelector audioSourceSelector,
      Map<AudioMode, AudioController> controllers,
      AudioModeListenerRegistrar listenerRegistrar,
      ListeningScheduledExecutorService executor) {
    this.audioSourceSelector = audioSourceSelector;
    this.controllers = controllers;
    this.listenerRegistrar = listenerRegistrar;
    this.executor = executor;
  }

  /** Returns the {@link AudioController} for the current {@link AudioMode}, on the executor. */
  public ListenableFuture<AudioController> getControllerAsync() {
    // The lookup runs as a task on the executor, so its audio-thread check is made on the
    // executor's thread, not the caller's.
    return executor.submit(Callables.wrapCallable(this::getController));
  }

  /** Returns an {@link AudioController} based on the {@link AudioMode}. */
  public AudioController getController() {
    EntryPoints.checkAudioThread();
    Checks.checkState(audioMode.isPresent(), "audio mode not set");
    Checks.checkState(
        controllers.containsKey(audioMode.get()), "missing controller for %s", audioMode);
    return controllers.get(audioMode.get());
  }
}
