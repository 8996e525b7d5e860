/*
 * Stateless singleton Callable that returns null; GroupRemovalFilter uses it as the combiner after
 * whenAllSucceed.
 */
package unnamed;

import java.util.concurrent.Callable;

final class EmptyResultCallableF implements Callable {
    static final Callable INSTANCE = new EmptyResultCallableF();

    private EmptyResultCallableF() {}

    @Override
    public final Object call() {
        return null;
    }
}
