/*
 * If the audio manager is initialized, logs and unmutes the speaker and then the microphone.
 * muteLock is held only around the microphone, as on the other microphone mute paths. The audio
 * manager is then shut down whether or not it was initialized.
 */
package unnamed;

final class UnmuteControllersRunnable2 implements Runnable {
    private final IncomingCallFlowManager manager;

    public UnmuteControllersRunnable2(IncomingCallFlowManager incomingCallFlowManager) {
        this.manager = incomingCallFlowManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        IncomingCallFlowManager incomingCallFlowManager = this.manager;
        if (incomingCallFlowManager.audioManager.isInitialized()) {
            IncomingCallFlowManager.LOG.atInfo().X("com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager", "unmuteControllers", 532, "IncomingCallFlowManager.java").log("%d:Unmuting controllers", incomingCallFlowManager.instanceId);
            incomingCallFlowManager.audioManager.getSpeaker().unmute();
            synchronized (incomingCallFlowManager.muteLock) {
                incomingCallFlowManager.audioManager.getMicrophone().unmute();
            }
        }
        incomingCallFlowManager.audioManager.shutdown();
    }
}
