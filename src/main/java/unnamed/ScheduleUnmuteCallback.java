/*
 * Async step that clears listeningActive, initializes the audio manager if it is not yet
 * initialized, and mutes all controllers. It then returns a future that completes with null after
 * 500 ms on the flow's executor.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class ScheduleUnmuteCallback implements AsyncFunction {

  private final ForkedIncomingCallFlowManager callErrorCallback;

  public ScheduleUnmuteCallback(ForkedIncomingCallFlowManager callErrorCallback) {
    this.callErrorCallback = callErrorCallback;
  }

  @Override
  public final ListenableFuture apply(Object input) throws AudioApiException {
    ForkedIncomingCallFlowManager forkedIncomingCallFlowManager = callErrorCallback;

    // listeningActive is cleared before muting, so EnsureMutedCallback, which mutes only while
    // listening is inactive, sees it as inactive from then on.
    forkedIncomingCallFlowManager.listeningActive.set(false);

    if (!forkedIncomingCallFlowManager.callAudioManager.isInitialized()) {
      forkedIncomingCallFlowManager.callAudioManager.initialize();
    }

    // Mute all controllers
    forkedIncomingCallFlowManager.muteControllers();

    // Wait 500 ms before continuing
    return forkedIncomingCallFlowManager.executor.schedule(
        NoOpCallable3.INSTANCE, 500L, TimeUnit.MILLISECONDS);
  }
}
