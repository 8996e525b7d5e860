/*
 * Immutable holder that pairs loaded audio data with the completion and error callbacks a playback
 * reports to.
 */
package unnamed;

import java.util.function.Consumer;

final class PlaybackEntry {
  public final AudioFileData audioData;
  public final Runnable onFinished;
  public final Consumer onError;

  public PlaybackEntry(AudioFileData audioData, Runnable onFinished, Consumer onError) {
    this.audioData = audioData;
    this.onFinished = onFinished;
    this.onError = onError;
  }
}
