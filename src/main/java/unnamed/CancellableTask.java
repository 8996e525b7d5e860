/*
 * Holds a task's state in an AtomicReference that starts at TaskState.INITIALIZED, plus an
 * optional pending future. cancel2 must run on the main thread. It atomically moves the state from
 * STARTED to CANCELED, cancels and clears any pending future with interruption, and ends the
 * incallActiveJank trace; in any other state it does nothing.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableTask {
    public final BindingProvider listener;
    public final ListeningExecutorService executor;
    public Optional pendingFuture = Optional.empty();
    public final AtomicReference state;
    public final MainThreadChecker scheduler;
    public final MetricEvents request;

    public CancellableTask(MetricEvents request, BindingProvider provider2, MainThreadChecker mainThreadChecker, ListeningExecutorService taskExecutorService, byte[] bArr, byte[] bArr2) {
        this.request = request;
        this.listener = provider2;
        this.scheduler = mainThreadChecker;
        this.executor = taskExecutorService;
        this.state = new AtomicReference<>(TaskState.INITIALIZED);
    }

    public final void cancel2() {
        EntryPoints.checkMainThread();
        // compareAndSet makes this switch and StopRunnable's switch from STARTED to STOPPED
        // mutually exclusive. Whichever runs first wins, and the other then sees a state other
        // than STARTED and does nothing.
        if (this.state.compareAndSet(TaskState.STARTED, TaskState.CANCELED)) {
            if (this.pendingFuture.isPresent()) {
                ((ListenableFuture) this.pendingFuture.get()).cancel(true);
                this.pendingFuture = Optional.empty();
            }
            NetworkUrlSanitizer event = MetricEvents.incallActiveJank;
            PrimesApi.get().delegate.endTrace(PrimesApi.toEventName(event));
        }
    }
}
