/*
 * Stops a CancellableTask. Only when its state moves from STARTED to STOPPED does it stop the
 * incallActiveJank trace, so a task that is canceled or not yet started is left untouched.
 */
package unnamed;

final class StopRunnable implements Runnable {
    private final CancellableTask task;

    public StopRunnable(CancellableTask cancellableTask) {
        this.task = cancellableTask;
    }

    @Override
    public final void run() {
        CancellableTask cancellableTask = this.task;
        if (cancellableTask.state.compareAndSet(TaskState.STARTED, TaskState.STOPPED)) {
            cancellableTask.request.stopTrace(MetricEvents.incallActiveJank);
        }
    }
}
