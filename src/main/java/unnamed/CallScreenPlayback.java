package unnamed;

/**
 * The audio that the call screen is currently playing into the call ({@code
 * CallScreenState2.currentPlayback}): it can be started, stopped, reset to its beginning after a
 * beep, and closed when the screen moves on.
 */
public interface CallScreenPlayback extends AutoCloseable {
  /** Starts or resumes playing. */
  void start();

  /** Stops playing. */
  void stop();

  /** Goes back to the beginning, ready to play again. */
  void reset();

  /** Stops playing and lets go of the audio. */
  @Override
  void close();
}
