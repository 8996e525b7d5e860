/*
 * Singleton Callable whose call always returns null; the private constructor leaves instance as
 * the only object.
 */
package unnamed;

import java.util.concurrent.Callable;

final class NullCallable2 implements Callable {
    static final Callable instance = new NullCallable2();

    private NullCallable2() {
    }

    @Override
    public final Object call() {
        return null;
    }
}
