package unnamed;

/** One playback of audio into a call. */
public interface CallAudioPlayer {
  /** Starts playing. */
  void start();

  /** A future of the playback's final status, done when it stops for any reason. */
  ListenableFuture getCompletedFuture();

  /** A future that is done once the playback was stopped. */
  ListenableFuture getStopFuture();

  /** A future of the playback position in milliseconds. */
  ListenableFuture getPosition();
}
