package unnamed;

import java.io.IOException;

/** An audio player used to play dialer communication audio. */
public interface AudioPlayer {
  /**
   * Starts playback of mediaPath; may throw IOException if the media cannot be loaded.
   */
  void play(String mediaPath) throws IOException;

  /** @return the duration of the current data source in milliseconds. */
  int getDuration();

  /**
   * Stops the player.
   */
  void stop();

  /** Releases resources. */
  void release();
}
