/*
 * Shared Callable that always returns null, used where a combined future only needs to signal
 * completion.
 */
package unnamed;

import java.util.concurrent.Callable;

final class NullCallable4 implements Callable {
    static final Callable INSTANCE = new NullCallable4();

    private NullCallable4() {
    }

    @Override
    public final Object call() {
        return null;
    }
}
