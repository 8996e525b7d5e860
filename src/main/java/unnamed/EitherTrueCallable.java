package unnamed;

import java.util.concurrent.Callable;

/** Returns true if either of the two completed futures holds true. */
final class EitherTrueCallable implements Callable {
    private final sss leftFuture;
    private final sss rightFuture;

    public EitherTrueCallable(final sss leftFuture, final sss rightFuture) {
        this.leftFuture = leftFuture;
        this.rightFuture = rightFuture;
    }

    @Override
    public final Object call() {
        // If the left value is true, the right future is not read. A null in either would throw on
        // unboxing.
        return ((Boolean) ssn.t(this.leftFuture) || (Boolean) ssn.t(this.rightFuture));
    }
}
