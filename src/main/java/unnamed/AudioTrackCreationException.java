package unnamed;

/** Thrown when an audio track for playback cannot be created. */
public final class AudioTrackCreationException extends Exception {
  public AudioTrackCreationException(String message) {
    super(message);
  }

  public AudioTrackCreationException(Throwable cause) {
    super(cause);
  }
}
