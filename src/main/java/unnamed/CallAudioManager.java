package unnamed;

/** Hands out the audio of the active call. */
public interface CallAudioManager {
  /**
   * A future of an Optional {@link CallAudio} of the active call; with waitForCallStates it waits
   * until the call states have settled.
   */
  ListenableFuture getActiveCallAudio(boolean waitForCallStates);

  /** A future of an Optional of the next active call's audio; empty after the timeout. */
  ListenableFuture getNextActiveCallAudio(long timeoutMillis);

  void registerCallListeners();

  void unregisterCallListeners();
}
