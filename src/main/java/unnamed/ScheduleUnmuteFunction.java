/*
 * Clears audioActive and initializes the audio manager if needed. It then calls muteControllers
 * and returns a future that completes after 500 ms with NoOpCallable6's null.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

final class ScheduleUnmuteFunction implements AsyncFunction {
    private final IncomingCallFlowManager manager;

    public ScheduleUnmuteFunction(IncomingCallFlowManager incomingCallFlowManager) {
        this.manager = incomingCallFlowManager;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws AudioApiException {
        IncomingCallFlowManager incomingCallFlowManager = this.manager;
        incomingCallFlowManager.audioActive.set(false);
        // Initializes only when needed, so a manager that is already set up is not initialized
        // twice.
        if (!incomingCallFlowManager.audioManager.isInitialized()) {
            incomingCallFlowManager.audioManager.initialize();
        }
        incomingCallFlowManager.muteControllers();
        // Steps chained after this future wait the extra 500 ms after the mute.
        return incomingCallFlowManager.executor.schedule(NoOpCallable6.INSTANCE, 500L, TimeUnit.MILLISECONDS);
    }
}
