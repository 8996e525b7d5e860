/*
 * Stateless Callable whose call always returns null; INSTANCE is the single shared copy.
 */
package unnamed;

import java.util.concurrent.Callable;

final class NullCallable5 implements Callable {
    static final Callable INSTANCE = new NullCallable5();

    private NullCallable5() {
    }

    @Override
    public final Object call() {
        return null;
    }
}
