/*
 * Second step of the updates chain: takes the stored CallingNetworksRecord and runs
 * QueryCallingNetworksSinceFn with its timestamp on the storage database through the storage
 * executor.
 */
package unnamed;

final class DeleteByTimestampFunction implements AsyncFunction {
    private final CallingNetworksDataSource dataSource;

    public DeleteByTimestampFunction(CallingNetworksDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        CallingNetworksDataSource dataSource = this.dataSource;
        CallingNetworksRecord record = (CallingNetworksRecord) obj;
        CallingNetworksStorage storage = dataSource.storage;
        // A record whose timestamp was never set reads 0 here.
        Long timestamp = record.timestamp;
        return storage.database.a().e(Callables.wrapAsyncFunction(new QueryCallingNetworksSinceFn(timestamp)), storage.executor);
    }
}
