/*
 * Wraps a ListenableFuture so that listeners, cancellation and completion state pass straight
 * through to it, while both get methods wait on it and then yield null.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Forwards to the delegate future but discards its result.
 */
final class ForwardingFuture implements ListenableFuture {
    private final ListenableFuture delegate;

    public ForwardingFuture(ListenableFuture delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void addListener(Runnable run, Executor executor) {
        this.delegate.addListener(run, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterrupt) {
        return this.delegate.cancel(mayInterrupt);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        // Blocks until the delegate finishes; its ExecutionException, interruption or cancellation
        // still propagate, and only a successful value is dropped.
        this.delegate.get();
        return null;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // Same as get(), and a TimeoutException from the delegate also passes through.
        this.delegate.get(timeout, unit);
        return null;
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }
}
