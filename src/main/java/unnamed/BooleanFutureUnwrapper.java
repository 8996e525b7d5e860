/*
 * Unwraps an already-finished ListenableFuture into its Boolean result through one shared
 * instance, so a stream can map futures to values.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.function.Function;

final class BooleanFutureUnwrapper implements Function {
    static final Function instance = new BooleanFutureUnwrapper();

    private BooleanFutureUnwrapper() {
    }

    @Override
    public final Object apply(Object obj) {
        ListenableFuture future = (ListenableFuture) obj;
        Logger5 logger = VoicemailDataServiceImpl.logger;
        try {
            return (Boolean) Futures.getDone(future);
        } catch (Exception e) {
            // Any exception from Futures.getDone, including a failed future, is rethrown as an
            // unchecked AssertionError.
            throw new AssertionError(e);
        }
    }
}
