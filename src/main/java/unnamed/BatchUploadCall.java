/*
 * Builds one request from a fixed array of captures and schedules it, returning the scheduler's
 * future. The request factory and scheduler come from the shared capture context, as in
 * NetworkTypeCapture's full-batch path.
 */
package unnamed;

final class BatchUploadCall implements AsyncCallable {
    private final NetworkCaptureContext captureContext;
    private final NetworkCapture[] captures;

    public BatchUploadCall(NetworkCaptureContext networkCaptureContext, NetworkCapture[] networkCaptures) {
        this.captureContext = networkCaptureContext;
        this.captures = networkCaptures;
    }

    @Override
    public final ListenableFuture call() {
        NetworkCaptureContext networkCaptureContext = this.captureContext;
        NetworkCapture[] networkCaptures = this.captures;
        TaskScheduler taskScheduler = networkCaptureContext.scheduler;
        TaskBuilder newBuilder = TaskBuilderFactory.newBuilder();
        // The whole array goes into a single request, with no check against the configured batch
        // size.
        newBuilder.setRequest(networkCaptureContext.requestFactory.create(networkCaptures));
        return taskScheduler.schedule(newBuilder.build());
    }
}
