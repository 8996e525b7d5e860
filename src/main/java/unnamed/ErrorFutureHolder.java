/*
 * Holds the SettableFuture that FailureForwarder2 fails with an exception.
 */
package unnamed;

public final class ErrorFutureHolder {
    public final SettableFuture settings;

    public ErrorFutureHolder(SettableFuture resultFuture) {
        this.settings = resultFuture;
    }
}
