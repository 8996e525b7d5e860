/*
 * When the audio manager is initialized, unmutes the speaker and, under muteLock, the microphone.
 * It then shuts the audio manager down in every case.
 */
package unnamed;

final class UnmuteControllersRunnable implements Runnable {

  private final ForkedIncomingCallFlowManager flow;

  public UnmuteControllersRunnable(ForkedIncomingCallFlowManager flow) {
    this.flow = flow;
  }

  @Override
  public final void run() {
    ForkedIncomingCallFlowManager forkedIncomingCallFlowManager = flow;

    if (forkedIncomingCallFlowManager.callAudioManager.isInitialized()) {
      LogBuilder logBuilder = (LogBuilder) ForkedIncomingCallFlowManager.logger.atInfo();
      logBuilder.X(
          "com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager",
          "unmuteControllers",
          551,
          "ForkedIncomingCallFlowManager.java");
      logBuilder.log(
          "%d:Unmuting controllers", forkedIncomingCallFlowManager.instanceId);
      forkedIncomingCallFlowManager.callAudioManager.getSpeaker().unmute();
      // Only the microphone change takes muteLock, matching the other code that mutes or unmutes
      // the microphone under that lock.
      synchronized (forkedIncomingCallFlowManager.muteLock) {
        forkedIncomingCallFlowManager.callAudioManager.getMicrophone().unmute();
      }
    }

    // This also runs when the manager was never initialized, so shutdown follows both branches.
    forkedIncomingCallFlowManager.callAudioManager.shutdown();
  }
}
