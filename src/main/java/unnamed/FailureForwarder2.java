/*
 * Failure callback that completes the holder's SettableFuture exceptionally with the same
 * throwable, so anyone waiting on that future sees the error.
 */
package unnamed;

public final class FailureForwarder2 implements FailureCallback {
    final ErrorFutureHolder holder;

    public FailureForwarder2(ErrorFutureHolder errorFutureHolder) {
        this.holder = errorFutureHolder;
    }

    @Override
    public final void onFailure(Throwable exception) {
        this.holder.settings.setException(exception);
    }
}
