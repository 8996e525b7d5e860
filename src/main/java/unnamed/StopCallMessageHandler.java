/*
 * Runs after the attempt to play the stop message. A false result is only logged as a warning, and
 * in either case the function goes on to performStopSequence3 and returns its future.
 */
package unnamed;

final class StopCallMessageHandler implements AsyncFunction {
    private final IncomingCallFlowManager manager;

    public StopCallMessageHandler(IncomingCallFlowManager incomingCallFlowManager) {
        this.manager = incomingCallFlowManager;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        IncomingCallFlowManager incomingCallFlowManager = this.manager;
        if (!((Boolean) obj).booleanValue()) {
            IncomingCallFlowManager.LOG.atWarning().X("com/google/android/libraries/micore/telephony/callflow/incomingcall/IncomingCallFlowManager", "lambda$stop$11", 399, "IncomingCallFlowManager.java").log("%d:stop():Could not play call stop message to caller", incomingCallFlowManager.instanceId);
        }
        return incomingCallFlowManager.performStopSequence3();
    }
}
