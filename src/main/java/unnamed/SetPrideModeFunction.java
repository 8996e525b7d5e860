/*
 * An async step that writes pride mode through the storage's proto store and returns that store's
 * future.
 */
package unnamed;

public final class SetPrideModeFunction implements AsyncFunction {
    private final PrideInfoStorage storage;

    public SetPrideModeFunction(PrideInfoStorage prideInfoStorage) {
        this.storage = prideInfoStorage;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        PrideInfoStorage prideInfoStorage = this.storage;
        Boolean bool = (Boolean) obj;
        // Passes the Boolean to PrideInfoUpdater, which stores its negation; with true as input,
        // enabled becomes false.
        return prideInfoStorage.dataStore.c(new PrideInfoUpdater(bool), prideInfoStorage.uiExecutor);
    }
}
