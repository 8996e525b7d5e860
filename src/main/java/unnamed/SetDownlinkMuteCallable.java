/*
 * Applies a user's mute or unmute request to the microphone and returns null. It first requires
 * the call flow to be STARTED and the audio manager to be initialized, and Checks.checkState fails
 * otherwise. Then, under muteLock, it mutes or unmutes the microphone and sets audioActive to
 * match.
 */
package unnamed;

import java.util.concurrent.Callable;

final class SetDownlinkMuteCallable implements Callable {
    private final IncomingCallFlowManager manager;
    private final boolean mute;

    public SetDownlinkMuteCallable(IncomingCallFlowManager incomingCallFlowManager, boolean mute) {
        this.manager = incomingCallFlowManager;
        this.mute = mute;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws CallAvatarException {
        IncomingCallFlowManager incomingCallFlowManager = this.manager;
        boolean mute = this.mute;
        // Only STARTED passes; STARTING, PAUSED or any other state fails the check before the
        // microphone is touched.
        synchronized (incomingCallFlowManager.stateLock) {
            Checks.checkState(incomingCallFlowManager.getState() == CallFlowState2.STARTED, "Mute state cannot be set before the call flow has started");
        }
        Checks.checkState(incomingCallFlowManager.audioManager.isInitialized(), "setDownlinkMuteState called when callAudioManager is not initialized");
        synchronized (incomingCallFlowManager.muteLock) {
            if (mute) {
                try {
                    IncomingCallFlowManager.LOG.atInfo().X("com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager", "lambda$setDownlinkMuteStateAsyncInternal$22", 646, "IncomingCallFlowManager.java").q("Muting downlink audio by user request");
                    incomingCallFlowManager.audioManager.getMicrophone().mute();
                    // audioActive becomes false only after mute succeeds. If mute throws,
                    // audioActive keeps its old value and the AudioApiException is rethrown as
                    // CallAvatarException.
                    incomingCallFlowManager.audioActive.set(false);
                } catch (AudioApiException e) {
                    throw new CallAvatarException(e);
                }
            } else {
                IncomingCallFlowManager.LOG.atInfo().X("com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager", "lambda$setDownlinkMuteStateAsyncInternal$22", 653, "IncomingCallFlowManager.java").q("Unmuting downlink audio by user request");
                // When unmuting, audioActive is set to true before the microphone's unmute call,
                // both inside the same lock.
                incomingCallFlowManager.audioActive.set(true);
                incomingCallFlowManager.audioManager.getMicrophone().unmute();
            }
        }
        return null;
    }
}
