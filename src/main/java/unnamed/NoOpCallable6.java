package unnamed;

import java.util.concurrent.Callable;

/**
 * Stateless shared instance used as a delay step. Its call always returns null.
 */
final class NoOpCallable6 implements Callable {
    static final Callable INSTANCE = new NoOpCallable6();

    private NoOpCallable6() {
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Reads the logger field; the value is not used.
        Logger5 logger = IncomingCallFlowManager.LOG;
        return null;
    }
}
