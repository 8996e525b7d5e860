/*
 * Task that records metric snapshots on the state's metricEvents: a battery snapshot every time it
 * runs, and a memory snapshot as well only when enabled is true.
 */
package unnamed;

final class StartStopListeningTask implements Runnable {
    private final CallScreenState2 state;
    private final boolean enabled;

    public StartStopListeningTask(CallScreenState2 state, boolean enabled) {
        super();
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        CallScreenState2 state = this.state;
        boolean enabled = this.enabled;
        MetricEvents snapshotMonitor = state.metricEvents;
        NetworkUrlSanitizer snapshotKey = CallScreenState2.batterySnapshotKey;
        snapshotMonitor.recordBattery(snapshotKey);
        if(enabled) {
            state.metricEvents.recordMemory(CallScreenState2.memorySnapshotKey);
        }
    }
}
