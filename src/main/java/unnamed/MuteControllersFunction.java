/*
 * Under the manager's muteLock, mutes the microphone only when the audio manager is initialized,
 * the microphone reports isSupported as false, and audioActive is false. In every other case the
 * microphone is left alone. On success the Boolean input is passed through unchanged. If mute
 * throws an AudioApiException, it is logged and returned as a failed future wrapping
 * CallAvatarException.
 */
package unnamed;

final class MuteControllersFunction implements AsyncFunction {
    private final IncomingCallFlowManager manager;

    public MuteControllersFunction(IncomingCallFlowManager incomingCallFlowManager) {
        this.manager = incomingCallFlowManager;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        IncomingCallFlowManager incomingCallFlowManager = this.manager;
        Boolean bool = (Boolean) obj;
        ListenableFuture result;
        synchronized (incomingCallFlowManager.muteLock) {
            // audioActive is read inside muteLock, the lock SetDownlinkMuteCallable holds while it
            // changes both audioActive and the microphone, so this check sees the two in step.
            if (incomingCallFlowManager.audioManager.isInitialized() && !incomingCallFlowManager.audioManager.getMicrophone().isSupported() && !incomingCallFlowManager.audioActive.get()) {
                try {
                    incomingCallFlowManager.audioManager.getMicrophone().mute();
                } catch (AudioApiException e) {
                    IncomingCallFlowManager.LOG.atSevere().X("com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager", "lambda$playAudioMessage$25", 751, "IncomingCallFlowManager.java").q("Mute controllers failed");
                    return Futures.immediateFailedFuture(new CallAvatarException(e));
                }
            }
            result = Futures.immediateFuture(bool);
        }
        return result;
    }
}
