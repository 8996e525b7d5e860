/*
 * Stateless singleton Callable that returns null; FileGroupDownloadStarter uses it as the combiner
 * after whenAllSucceed.
 */
package unnamed;

import java.util.concurrent.Callable;

final class EmptyResultCallableC implements Callable {
    static final Callable INSTANCE = new EmptyResultCallableC();

    private EmptyResultCallableC() {}

    @Override
    public final Object call() {
        return null;
    }
}
