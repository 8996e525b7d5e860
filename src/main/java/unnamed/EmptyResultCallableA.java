/*
 * Stateless singleton Callable that returns null; NonDownloadedGroupFilter uses it as the combiner
 * after whenAllSucceed.
 */
package unnamed;

import java.util.concurrent.Callable;

final class EmptyResultCallableA implements Callable {
    static final Callable INSTANCE = new EmptyResultCallableA();

    private EmptyResultCallableA() {}

    @Override
    public final Object call() {
        return null;
    }
}
