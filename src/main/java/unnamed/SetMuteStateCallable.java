/*
 * Task that sets the downlink mute state on request. It requires the flow to be STARTED and the
 * audio manager to be initialized. It then mutes or unmutes the microphone under muteLock and
 * updates listeningActive to match. It returns null; a failed check throws from Checks.checkState,
 * and a failed mute becomes a CallAvatarException.
 */
package unnamed;

import java.util.concurrent.Callable;

final class SetMuteStateCallable implements Callable {

  private final ForkedIncomingCallFlowManager flow;
  private final boolean mute;

  public SetMuteStateCallable(ForkedIncomingCallFlowManager flow, boolean badStateMessage) {
    this.flow = flow;
    this.mute = badStateMessage;
  }

  @Override
  public final Object call() throws CallAvatarException {
    ForkedIncomingCallFlowManager flow = this.flow;
    boolean mute = this.mute;

    synchronized (flow.stateLock) {
      Checks.checkState(
          flow.getState() == CallFlowState.STARTED,
          "Mute state cannot be set before the call flow has started");
    }

    Checks.checkState(
        flow.callAudioManager.isInitialized(),
        "setDownlinkMuteState called when callAudioManager is not initialized");

    // EnsureMutedCallback and UnmuteControllersRunnable share muteLock, so a user request cannot
    // interleave with their microphone changes.
    synchronized (flow.muteLock) {
      // The two branches order their steps differently: listeningActive becomes false only after a
      // successful mute, but becomes true before unmute is called.
      if (mute) {
        try {
          LogBuilder logBuilder2 = (LogBuilder) ForkedIncomingCallFlowManager.logger.atInfo();
          logBuilder2.X(
              "com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager",
              "lambda$setDownlinkMuteStateAsyncInternal$22",
              653,
              "ForkedIncomingCallFlowManager.java");
          logBuilder2.q("Muting downlink audio by user request");
          flow.callAudioManager.getMicrophone().mute();
          flow.listeningActive.set(false);
        } catch (AudioApiException audioApiException) {
          throw new CallAvatarException(audioApiException);
        }
      } else {
        LogBuilder logBuilder2 = (LogBuilder) ForkedIncomingCallFlowManager.logger.atInfo();
        logBuilder2.X(
            "com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager",
            "lambda$setDownlinkMuteStateAsyncInternal$22",
            660,
            "ForkedIncomingCallFlowManager.java");
        logBuilder2.q("Unmuting downlink audio by user request");
        flow.listeningActive.set(true);
        flow.callAudioManager.getMicrophone().unmute();
      }
      return null;
    }
  }
}
