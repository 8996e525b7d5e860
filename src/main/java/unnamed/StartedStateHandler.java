/*
 * Stores the Boolean result of an earlier step in manager.active. When that result is true and the
 * state is still STARTING, it starts the session, forces the state to STARTED and logs it. It
 * returns null.
 */
package unnamed;

final class StartedStateHandler implements Function {
    private final IncomingCallFlowManager manager;

    public StartedStateHandler(IncomingCallFlowManager incomingCallFlowManager) {
        this.manager = incomingCallFlowManager;
    }

    @Override
    public final Object apply(Object obj) {
        IncomingCallFlowManager incomingCallFlowManager = this.manager;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // active is stored even when false; ResumeAfterUnpauseFunction reads it to decide whether
        // to replay a message.
        incomingCallFlowManager.active = booleanValue;
        if (booleanValue && incomingCallFlowManager.getState() == CallFlowState2.STARTING) {
            incomingCallFlowManager.startSession();
            incomingCallFlowManager.forceState(CallFlowState2.STARTED);
            IncomingCallFlowManager.LOG.atInfo().X("com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager", "lambda$start$7", 297, "IncomingCallFlowManager.java").log("%d:start():Incoming call flow started", incomingCallFlowManager.instanceId);
        }
        return null;
    }
}
