/*
 * Shared stateless Callable returning null; CappingResultHandler uses it so that its combined
 * future completes with null.
 */
package unnamed;

import java.util.concurrent.Callable;

final class NoopCallableD implements Callable {
    static final Callable INSTANCE = new NoopCallableD();

    private NoopCallableD() {}

    @Override
    public final Object call() {
        GrowthKitLogger logger = MetricsSource.logger;
        return null;
    }
}
