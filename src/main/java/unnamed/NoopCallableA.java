/*
 * Shared stateless Callable whose call() returns null, for steps that finish without producing a
 * value.
 */
package unnamed;

import java.util.concurrent.Callable;

final class NoopCallableA implements Callable {
    static final Callable INSTANCE = new NoopCallableA();

    private NoopCallableA() {}

    @Override
    public final Object call() {
        GrowthKitLogger logger = MetricsSource.logger;
        return null;
    }
}
