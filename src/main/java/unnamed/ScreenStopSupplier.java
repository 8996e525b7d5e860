/*
 * Deferred task that looks up the CallScreenState2 for the recording session's call id in the
 * manager's callStates when call runs, not at construction, and returns its markCallAsRemoved(6)
 * future.
 */
package unnamed;

final class ScreenStopSupplier implements AsyncCallable {
  private final WhisperCallScreenManager manager;
  private final RecordingSession callId;

  public ScreenStopSupplier(WhisperCallScreenManager manager, RecordingSession callId) {
    this.manager = manager;
    this.callId = callId;
  }

  @Override
  public final ListenableFuture call() {
    WhisperCallScreenManager manager = this.manager;
    RecordingSession callId = this.callId;
    return ((CallScreenState2) manager.callStates.get(callId.getCallId())).markCallAsRemoved(6);
  }
}
