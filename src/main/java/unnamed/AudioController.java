package unnamed;

import java.util.function.Consumer;

/** Manages call audio. */
public interface AudioController {
  /** Returns the audio source for the given direction. */
  AudioSource getSource(AudioDirection direction);

  /** Mute control interface for this call. */
  MuteController getMuteController();

  /**
   * Creates an {@link AudioPlayer}.
   *
   * @param onComplete called when the playback completes.
   * @param onError called when the player encounters an error.
   */
  AudioPlayer createPlayer(Runnable onComplete, Consumer onError);
}
