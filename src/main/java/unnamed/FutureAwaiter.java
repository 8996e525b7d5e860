/*
 * Joins three futures that must already be done. call() reads each with Futures.getDone in order,
 * so the earliest failed or cancelled one in that order decides the exception; success yields
 * null.
 */
package unnamed;

import java.util.concurrent.Callable;

final class FutureAwaiter implements Callable {
    private final ListenableFuture first;
    private final ListenableFuture second;
    private final ListenableFuture third;

    public FutureAwaiter(ListenableFuture first, ListenableFuture second, ListenableFuture third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        // Rethrows the failure of any of the already completed futures.
        Futures.getDone(this.first);
        Futures.getDone(this.second);
        Futures.getDone(this.third);
        return null;
    }
}
