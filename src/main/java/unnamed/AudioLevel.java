package unnamed;

/** The loudness of the audio being recognized, from 0 (silence) to 1. */
public final class AudioLevel {
  public final float level;

  public AudioLevel(float level) {
    this.level = level;
  }
}
