/*
 * Shared callable that returns null. DeleteCallsAction uses it as the final step after all delete
 * jobs finish.
 */
package unnamed;

import java.util.concurrent.Callable;

final class EmptyCallable2 implements Callable {
    static final Callable INSTANCE = new EmptyCallable2();

    private EmptyCallable2() {
    }

    @Override
    public final Object call() {
        return null;
    }
}
