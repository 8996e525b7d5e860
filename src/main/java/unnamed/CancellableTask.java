package unnamed;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableTask {
    public final Provider2 listener;
    public final TaskExecutorService executor;
    public Optional pendingFuture = Optional.empty();
    public final AtomicReference state;
    public final MainThreadChecker scheduler;
    public final MetricEvents request;

    /**
     * The two byte array parameters are not stored.
     */
    public CancellableTask(MetricEvents request, Provider2 provider2, MainThreadChecker mainThreadChecker, TaskExecutorService taskExecutorService, byte[] bArr, byte[] bArr2) {
        this.request = request;
        this.listener = provider2;
        this.scheduler = mainThreadChecker;
        this.executor = taskExecutorService;
        this.state = new AtomicReference<>(TaskState.INITIALIZED);
    }

    public final void cancel2() {
        // Must run on the main thread.
        MainThreadChecker.checkMainThread();
        // Only a STARTED task is canceled, so a second call does nothing.
        if (this.state.compareAndSet(TaskState.STARTED, TaskState.CANCELED)) {
            if (this.pendingFuture.isPresent()) {
                ((CancelableFuture) this.pendingFuture.get()).cancel(true);
                this.pendingFuture = Optional.empty();
            }
            // Ends the same trace StopRunnable stops; both need STARTED, so only one of them runs.
            TraceEvent event = MetricEvents.incallActiveJank;
            TraceRegistry.getInstance().tracer.endTrace(TraceRegistry.keyFor(event));
        }
    }
}
