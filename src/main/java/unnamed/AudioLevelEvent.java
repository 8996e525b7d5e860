package unnamed;

/**
 * Hands an audio level (0 to 100) to a recognition listener that wants levels, that is one that
 * also implements {@link Listener}; other listeners ignore it.
 */
final class AudioLevelEvent implements Runnable {
  /** Implemented by recognition listeners that show the audio level. */
  interface Listener {
    void onAudioLevel(int level);
  }

  private final RecognitionListener2 listener;
  private final int level;

  public AudioLevelEvent(RecognitionListener2 listener, int level) {
    this.listener = listener;
    this.level = level;
  }

  @Override
  public final void run() {
    if (listener instanceof Listener) {
      ((Listener) listener).onAudioLevel(level);
    }
  }
}
