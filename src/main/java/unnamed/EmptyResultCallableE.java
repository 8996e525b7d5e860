/*
 * Stateless singleton Callable that returns null; GroupDeleteFilter uses it as the combiner after
 * whenAllSucceed.
 */
package unnamed;

import java.util.concurrent.Callable;

final class EmptyResultCallableE implements Callable {
    static final Callable INSTANCE = new EmptyResultCallableE();

    private EmptyResultCallableE() {}

    @Override
    public final Object call() {
        return null;
    }
}
