/*
 * Async step after uplink playback that mutes the microphone when three things hold: the audio
 * manager is initialized, the microphone reports it is not supported, and listening is inactive.
 * It then passes the incoming Boolean through.
 */
package unnamed;

final class EnsureMutedCallback implements AsyncFunction {

  private final ForkedIncomingCallFlowManager flow;

  public EnsureMutedCallback(ForkedIncomingCallFlowManager flow) {
    this.flow = flow;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    ForkedIncomingCallFlowManager forkedIncomingCallFlowManager = flow;
    Boolean uplinkSuccess = (Boolean) input;

    // EnsureMutedCallback, SetMuteStateCallable and UnmuteControllersRunnable all take muteLock,
    // so this check-and-mute cannot interleave with their microphone changes.
    synchronized (forkedIncomingCallFlowManager.muteLock) {
      // Ensures the Downlink is muted at the end of playback.
      if (forkedIncomingCallFlowManager.callAudioManager.isInitialized() &&
          !forkedIncomingCallFlowManager
              .callAudioManager
              .getMicrophone()
              .isSupported() &&
          !forkedIncomingCallFlowManager.listeningActive.get()) {
        try {
          forkedIncomingCallFlowManager.callAudioManager.getMicrophone().mute();
        } catch (AudioApiException e) {
          LogBuilder logBuilder2 = (LogBuilder) ForkedIncomingCallFlowManager.logger.atSevere();
          logBuilder2.X(
              "com/android/dialer/callscreen/impl/speechrecognition/whisperfork/ForkedIncomingCallFlowManager",
              "lambda$playAudioMessage$25",
              758,
              "ForkedIncomingCallFlowManager.java");
          logBuilder2.q("Mute controllers failed");
          // If muting fails, the step returns a failed future wrapping the AudioApiException
          // instead of the Boolean.
          return Futures.immediateFailedFuture(new CallAvatarException(e));
        }
      }
      // In every other case the uplink result, true or false, flows on unchanged.
      return Futures.immediateFuture(uplinkSuccess);
    }
  }
}
