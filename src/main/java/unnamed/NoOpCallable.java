/*
 * Final step for whenAllSucceed that does nothing and returns null. The combined future only
 * signals that every input succeeded.
 */
package unnamed;

import java.util.concurrent.Callable;

final class NoOpCallable implements Callable {
    static final Callable INSTANCE = new NoOpCallable();

    private NoOpCallable() {
    }

    @Override
    public final Object call() {
        androidx.work.Constraints workerConstraints = RegistrationWorker.WORKER_CONFIG;
        return null;
    }
}
