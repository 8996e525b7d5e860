/*
 * Shared singleton consumer that casts any argument to ListenableFuture and calls cancel(true), so
 * a running task may be interrupted.
 */
package unnamed;

import java.util.function.Consumer;

final class CancelPendingFutureConsumer implements Consumer {
    static final Consumer instance = new CancelPendingFutureConsumer();

    private CancelPendingFutureConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((ListenableFuture) obj).cancel(true);
    }
}
