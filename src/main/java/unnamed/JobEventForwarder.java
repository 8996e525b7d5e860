/*
 * Implements JobEventListener without handling anything directly. Each callback packs its
 * arguments into the matching event object and passes it to TaskExecutor2.dispatch. Each event
 * later calls the same-named method on whichever listener it is given. When and on which thread
 * that happens depends on the executor. The arguments are captured at the time of the call.
 */
package unnamed;

public final class JobEventForwarder implements JobEventListener {
    /**
     * Every callback except dispose goes through this executor.
     */
    private final TaskExecutor2 executor;

    @Override
    public final void onStart(JobKey jobKey, String tag, JobStats jobStats, long timestamp, JobConstraints jobConstraints) {
        executor.dispatch(new JobStartEvent(jobKey, tag, jobStats, timestamp, jobConstraints));
    }

    @Override
    public final void onSuccess(JobKey jobKey, String tag, JobStats jobStats, long timestamp) {
        executor.dispatch(new JobSuccessEvent(jobKey, tag, jobStats, timestamp));
    }

    @Override
    public final void onRetry(JobKey jobKey, String tag, JobStats jobStats, long timestamp) {
        executor.dispatch(new JobRetryEvent(jobKey, tag, jobStats, timestamp));
    }

    @Override
    public final void onError(JobKey jobKey, String tag, JobStats jobStats, Throwable cause) {
        executor.dispatch(new JobErrorEvent(jobKey, tag, jobStats, cause));
    }

    @Override
    public final void onProgress(JobKey jobKey, String tag, JobStats jobStats, long startMillis, long endMillis) {
        executor.dispatch(new JobProgressEvent(jobKey, tag, jobStats, startMillis, endMillis));
    }

    @Override
    public final void onCancel(JobKey jobKey, boolean enabled) {
        executor.dispatch(new JobCancelEvent(jobKey, enabled));
    }

     @Override public final void dispose() {
         throw null;
     }

    public JobEventForwarder(TaskExecutor2 executor2) {
        this.executor = executor2;
    }
}
