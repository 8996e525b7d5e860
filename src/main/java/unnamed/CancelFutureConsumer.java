/*
 * Shared singleton consumer that casts its argument to ListenableFuture and cancels it, allowing a
 * running task to be interrupted.
 */
package unnamed;

import java.util.function.Consumer;

final class CancelFutureConsumer implements Consumer {
    static final Consumer instance = new CancelFutureConsumer();

    private CancelFutureConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((ListenableFuture) obj).cancel(true);
    }
}
