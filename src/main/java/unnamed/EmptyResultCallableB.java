/*
 * Stateless singleton Callable that returns null; SharingDogfoodGroupFilter uses it as the
 * combiner after whenAllSucceed.
 */
package unnamed;

import java.util.concurrent.Callable;

final class EmptyResultCallableB implements Callable {
    static final Callable INSTANCE = new EmptyResultCallableB();

    private EmptyResultCallableB() {}

    @Override
    public final Object call() {
        return null;
    }
}
