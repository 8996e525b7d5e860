package unnamed;

final class MuteControllersFunction implements sqc {
    private final IncomingCallFlowManager manager;

    public MuteControllersFunction(IncomingCallFlowManager incomingCallFlowManager) {
        this.manager = incomingCallFlowManager;
    }

    @Override
    public final sss a(Object obj) {
        IncomingCallFlowManager incomingCallFlowManager = this.manager;
        Boolean bool = (Boolean) obj;
        sss result;
        synchronized (incomingCallFlowManager.muteLock) {
            // Mutes the downlink only when audio is initialized, it is not already muted, and
            // audioActive is false. Otherwise nothing changes.
            if (incomingCallFlowManager.audioManager.isInitialized() && !incomingCallFlowManager.audioManager.getDownlinkController().isMuted() && !incomingCallFlowManager.audioActive.get()) {
                try {
                    incomingCallFlowManager.audioManager.getDownlinkController().mute();
                } catch (AudioApiException e) {
                    IncomingCallFlowManager.LOG.b().X("com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager", "lambda$playAudioMessage$25", 751, "IncomingCallFlowManager.java").q("Mute controllers failed");
                    return ssn.d(new CallAvatarException(e));
                }
            }
            // The incoming Boolean passes through unchanged. A mute failure instead yields a
            // CallAvatarException.
            result = ssn.c(bool);
        }
        return result;
    }
}
