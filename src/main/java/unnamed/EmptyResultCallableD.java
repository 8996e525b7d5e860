/*
 * Stateless singleton Callable that returns null; GroupUpdateBatch uses it as the combiner after
 * whenAllSucceed.
 */
package unnamed;

import java.util.concurrent.Callable;

final class EmptyResultCallableD implements Callable {
    static final Callable INSTANCE = new EmptyResultCallableD();

    private EmptyResultCallableD() {}

    @Override
    public final Object call() {
        return null;
    }
}
