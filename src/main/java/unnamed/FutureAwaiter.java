package unnamed;

import java.util.concurrent.Callable;

/**
 * Must run only after all three futures are done. It returns null on success and rethrows the
 * first failure, in wrong-number, donation, Revelio order.
 */
final class FutureAwaiter implements Callable {
    private final sss first;
    private final sss second;
    private final sss third;

    public FutureAwaiter(sss first, sss second, sss third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        // Rethrows the failure of any of the already completed futures.
        Futures3.getDone(this.first);
        Futures3.getDone(this.second);
        Futures3.getDone(this.third);
        return null;
    }
}
