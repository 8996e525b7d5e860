/*
 * Wraps a single executor so it can be passed around as one object.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder2 {

    public final Executor executor;

    public ExecutorHolder2(Executor executor) {
        this.executor = executor;
    }
}
