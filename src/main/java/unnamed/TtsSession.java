package unnamed;

/**
 * One playback of audio into a call, as {@link CallAudio#play} hands it out: the future of its
 * playback, its current state and the final state it ends with; {@link #close} cancels it.
 */
public interface TtsSession {
  /** A future that is done once the playback is under way. */
  ListenableFuture getPlaybackFuture();

  /** A future of the playback's state now. */
  ListenableFuture getCurrentState();

  /** A future of the status the playback ends with. */
  ListenableFuture getFinalState();

  /** Cancels the playback. */
  void close();
}
