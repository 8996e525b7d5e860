/*
 * Holds the SettableFuture that ResultForwarder completes with a mapped value.
 */
package unnamed;

public final class ResultFutureHolder {
    public final SettableFuture settings;

    public ResultFutureHolder(SettableFuture resultFuture) {
        this.settings = resultFuture;
    }
}
