package unnamed;

/** Holds the call audio's claim on the audio controller; cleanup gives it back. */
public interface AudioFocus {
  /** A future of the audio controller, done once it is free for the next call audio. */
  ListenableFuture getControllerAsync();
}
