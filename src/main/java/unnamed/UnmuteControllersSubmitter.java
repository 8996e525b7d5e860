/*
 * Submits UnmuteControllersRunnable2 to the manager's executor and returns the resulting future,
 * which completes with null once the unmute and shutdown have run.
 */
package unnamed;

import java.util.concurrent.Callable;

final class UnmuteControllersSubmitter implements Callable {
    private final IncomingCallFlowManager manager;

    public UnmuteControllersSubmitter(IncomingCallFlowManager incomingCallFlowManager) {
        this.manager = incomingCallFlowManager;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        IncomingCallFlowManager incomingCallFlowManager = this.manager;
        return incomingCallFlowManager.executor.submit(new UnmuteControllersRunnable2(incomingCallFlowManager), null);
    }
}
