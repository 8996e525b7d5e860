/*
 * Immutable wrapper holding one ListeningExecutor in a public final field.
 */
package unnamed;

public final class FutureHolder {
    public final ListeningExecutor future;

    public FutureHolder(ListeningExecutor paramListenableFuture) {
        this.future = paramListenableFuture;
    }
}
