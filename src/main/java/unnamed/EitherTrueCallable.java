/*
 * Combines two finished Boolean futures with a short-circuit OR.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Returns true if either of the two completed futures holds true. */
final class EitherTrueCallable implements Callable {
    private final ListenableFuture leftFuture;
    private final ListenableFuture rightFuture;

    public EitherTrueCallable(final ListenableFuture leftFuture, final ListenableFuture rightFuture) {
        this.leftFuture = leftFuture;
        this.rightFuture = rightFuture;
    }

    @Override
    public final Object call() {
        // When the left value is true, the right future is never read. Both futures are expected
        // to be done before this runs.
        return ((Boolean) Futures.getDone(this.leftFuture) || (Boolean) Futures.getDone(this.rightFuture));
    }
}
