/*
 * Logs at info level, with the manager's instanceId, that speech and playback were shut down, then
 * returns null. Its input is ignored, so it can follow a step with any result type.
 */
package unnamed;

final class StopSequenceLogCallback implements Function {
    private final IncomingCallFlowManager manager;

    public StopSequenceLogCallback(IncomingCallFlowManager incomingCallFlowManager) {
        this.manager = incomingCallFlowManager;
    }

    @Override
    public final Object apply(Object obj) {
        IncomingCallFlowManager incomingCallFlowManager = this.manager;
        IncomingCallFlowManager.LOG.atInfo().X("com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager", "lambda$performStopSequence$18", 517, "IncomingCallFlowManager.java").log("%d:performStopSequence(future): speech and playback were shutdown", incomingCallFlowManager.instanceId);
        return null;
    }
}
